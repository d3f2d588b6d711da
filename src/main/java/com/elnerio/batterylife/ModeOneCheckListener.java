/*
 * When this box changes, advancedCheck and sleepCheck are set to the opposite of its state, so
 * unticking it ticks both. Mode 1 and modeflag true are committed either way.
 */
package com.elnerio.batterylife;

import com.gc.materialdesign.views.CheckBox;

class ModeOneCheckListener implements CheckBox.OnCheckListener {
	final BT_Mode_Setting_List modeList;

	ModeOneCheckListener(BT_Mode_Setting_List modeList) {
		this.modeList = modeList;
	}

	@Override
	public void onCheck(CheckBox checkBox, boolean checked) {
		this.modeList.advancedCheck.setChecked(!checked);
		this.modeList.sleepCheck.setChecked(!checked);
		this.modeList.editor.putInt("mode", 1);
		this.modeList.editor.putBoolean("modeflag", true);
		this.modeList.editor.commit();
	}
}
