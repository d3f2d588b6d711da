package com.elnerio.batterylife;

import com.gc.materialdesign.views.CheckBox;

/**
 * Keeps mode 1 in step with the other mode boxes.
 */
class ModeOneCheckListener implements CheckBox.OnCheckListener {
	final BT_Mode_Setting_List modeList;

	ModeOneCheckListener(BT_Mode_Setting_List paramBT_Mode_Setting_List) {
		this.modeList = paramBT_Mode_Setting_List;
	}

	@Override
	public void onCheck(CheckBox paramCheckBox, boolean paramBoolean) {
		// Checking this box unchecks advanced and sleep; unchecking it checks them again.
		this.modeList.advancedCheck.setChecked(!paramBoolean);
		this.modeList.sleepCheck.setChecked(!paramBoolean);
		// Mode 1 is saved whether the box was checked or unchecked.
		this.modeList.editor.putInt("mode", 1);
		this.modeList.editor.putBoolean("modeflag", true);
		this.modeList.editor.commit();
	}
}
