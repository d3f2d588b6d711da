/*
 * Writes each check change of the battery status box straight to the "Battery_Status_Notification"
 * preference and commits it before returning.
 */
package com.elnerio.batterylife;

import com.gc.materialdesign.views.CheckBox;

class BatteryStatusCheckListener implements CheckBox.OnCheckListener {

	final BoostSettingActivity activity;

	BatteryStatusCheckListener(BoostSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheck(CheckBox checkBox, boolean checked) {
		activity.editor.putBoolean("Battery_Status_Notification", checked);
		activity.editor.commit();
	}
}
