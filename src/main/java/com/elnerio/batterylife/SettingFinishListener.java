/*
 * Finishes the BT_Setting screen it holds whenever its view is clicked.
 */
package com.elnerio.batterylife;

import android.view.View;

class SettingFinishListener implements View.OnClickListener {
	final BT_Setting settingScreen;

	SettingFinishListener(BT_Setting setting) {
		settingScreen = setting;
	}

	@Override
	public void onClick(View view) {
		settingScreen.finish();
	}
}
