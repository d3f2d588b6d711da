/*
 * When this box changes, advancedCheck and powerSaveCheck are set to the opposite of its state, so
 * unticking it ticks both. Mode 2 and modeflag true are committed either way.
 */
package com.elnerio.batterylife;

import com.gc.materialdesign.views.CheckBox;

class ModeTwoCheckListener implements CheckBox.OnCheckListener {
	final BT_Mode_Setting_List modeList;

	ModeTwoCheckListener(BT_Mode_Setting_List modeList) {
		this.modeList = modeList;
	}

	@Override
	public void onCheck(CheckBox checkBox, boolean checked) {
		this.modeList.advancedCheck.setChecked(!checked);
		this.modeList.powerSaveCheck.setChecked(!checked);
		this.modeList.editor.putInt("mode", 2);
		this.modeList.editor.putBoolean("modeflag", true);
		this.modeList.editor.commit();
	}
}
