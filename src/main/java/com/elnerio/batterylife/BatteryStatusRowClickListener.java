package com.elnerio.batterylife;

import android.view.View;

/**
 * Flips the battery status notification from a tap on its row, updating the checkbox and the
 * stored value.
 */
class BatteryStatusRowClickListener implements View.OnClickListener {

	final BoostSettingActivity activity;

	BatteryStatusRowClickListener(BoostSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// An unset key counts as true, as in onCreate, so the first tap stores false.
		activity.batteryStatusNotification = activity.prefs.getBoolean(
				"Battery_Status_Notification", true);
		activity.imgBattery_Status_Notification
				.setChecked(!activity.batteryStatusNotification);
		activity.editor.putBoolean("Battery_Status_Notification",
				!activity.batteryStatusNotification);
		activity.editor.commit();
	}
}
