package com.elnerio.batterylife;

import android.view.View;

/**
 * Flips the battery status notification preference and its checkbox.
 */
class BatteryStatusToggleListener implements View.OnClickListener {

	final BT_Setting settingScreen;

	BatteryStatusToggleListener(BT_Setting setting) {
		settingScreen = setting;
	}

	@Override
	public void onClick(View view) {
		// An unset key counts as on, as in onCreate, so the first tap turns the notification off.
		settingScreen.batteryStatusNotification = settingScreen.prefs
				.getBoolean("Battery_Status_Notification", true);
		if (settingScreen.batteryStatusNotification) {
			settingScreen.batteryStatusCheckBox.setChecked(false);
			settingScreen.editor.putBoolean("Battery_Status_Notification",
					false);
			settingScreen.editor.commit();
		} else {
			settingScreen.editor.putBoolean("Battery_Status_Notification",
					true);
			settingScreen.editor.commit();
			settingScreen.batteryStatusCheckBox.setChecked(true);
		}
	}
}
