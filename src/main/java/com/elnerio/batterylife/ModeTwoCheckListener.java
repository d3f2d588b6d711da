package com.elnerio.batterylife;

import com.gc.materialdesign.views.CheckBox;

/**
 * Keeps mode 2 in step with the other mode boxes.
 */
class ModeTwoCheckListener implements CheckBox.OnCheckListener {
	final BT_Mode_Setting_List modeList;

	ModeTwoCheckListener(BT_Mode_Setting_List paramBT_Mode_Setting_List) {
		this.modeList = paramBT_Mode_Setting_List;
	}

	@Override
	public void onCheck(CheckBox paramCheckBox, boolean paramBoolean) {
		// Checking this box unchecks advanced and power save; unchecking it checks them again.
		this.modeList.advancedCheck.setChecked(!paramBoolean);
		this.modeList.powerSaveCheck.setChecked(!paramBoolean);
		// Mode 2 is saved whether the box was checked or unchecked.
		this.modeList.editor.putInt("mode", 2);
		this.modeList.editor.putBoolean("modeflag", true);
		this.modeList.editor.commit();
	}
}
