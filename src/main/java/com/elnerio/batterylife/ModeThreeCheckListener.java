package com.elnerio.batterylife;

import com.gc.materialdesign.views.CheckBox;

/**
 * Keeps mode 3 in step with the other mode boxes.
 */
class ModeThreeCheckListener  implements CheckBox.OnCheckListener {
	final BT_Mode_Setting_List modeList;

	ModeThreeCheckListener(BT_Mode_Setting_List paramBT_Mode_Setting_List) {
		this.modeList = paramBT_Mode_Setting_List;
	}

	@Override
	public void onCheck(CheckBox paramCheckBox, boolean paramBoolean) {
		// Checking this box unchecks power save and sleep; unchecking it checks them again.
		this.modeList.powerSaveCheck.setChecked(!paramBoolean);
		this.modeList.sleepCheck.setChecked(!paramBoolean);
		// Mode 3 is saved whether the box was checked or unchecked.
		this.modeList.editor.putInt("mode", 3);
		this.modeList.editor.putBoolean("modeflag", true);
		this.modeList.editor.commit();
	}
}
