/*
 * Closes the BoostSettingActivity it was built with whenever its view is clicked.
 */
package com.elnerio.batterylife;

import android.view.View;

class BackButtonListener implements View.OnClickListener {

	final BoostSettingActivity settingScreen;

	BackButtonListener(BoostSettingActivity activity) {
		settingScreen = activity;
	}

	@Override
	public void onClick(View view) {
		settingScreen.finish();
	}
}
