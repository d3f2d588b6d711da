/*
 * When this box changes, powerSaveCheck and sleepCheck are set to the opposite of its state, so
 * unticking it ticks both. Mode 3 and modeflag true are committed either way.
 */
package com.elnerio.batterylife;

import com.gc.materialdesign.views.CheckBox;

class ModeThreeCheckListener  implements CheckBox.OnCheckListener {
	final BT_Mode_Setting_List modeList;

	ModeThreeCheckListener(BT_Mode_Setting_List modeList) {
		this.modeList = modeList;
	}

	@Override
	public void onCheck(CheckBox checkBox, boolean checked) {
		this.modeList.powerSaveCheck.setChecked(!checked);
		this.modeList.sleepCheck.setChecked(!checked);
		this.modeList.editor.putInt("mode", 3);
		this.modeList.editor.putBoolean("modeflag", true);
		this.modeList.editor.commit();
	}
}
