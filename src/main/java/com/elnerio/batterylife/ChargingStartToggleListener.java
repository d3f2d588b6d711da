package com.elnerio.batterylife;

import android.view.View;

/**
 * Flips the start-on-charging preference and its checkbox.
 */
class ChargingStartToggleListener implements View.OnClickListener {

	final BT_Setting settingScreen;

	ChargingStartToggleListener(BT_Setting setting) {
		settingScreen = setting;
	}

	@Override
	public void onClick(View view) {
		// An unset key counts as on, as in onCreate, so the first tap stops starting the app on
		// charging.
		settingScreen.startAppOnCharging = settingScreen.prefs.getBoolean(
				"Start_App_on_Charging", true);
		if (settingScreen.startAppOnCharging) {
			settingScreen.startAppCheckBox.setChecked(false);
			settingScreen.editor.putBoolean("Start_App_on_Charging", false);
			settingScreen.editor.commit();
		} else {
			settingScreen.editor.putBoolean("Start_App_on_Charging", true);
			settingScreen.editor.commit();
			settingScreen.startAppCheckBox.setChecked(true);
		}
	}
}
