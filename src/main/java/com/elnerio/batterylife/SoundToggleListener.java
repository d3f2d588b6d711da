/*
 * Flips the "sound" preference on each click, reading an unset key as true so the first click
 * turns it off, and sets the BT_Setting checkbox to the new value.
 */
package com.elnerio.batterylife;

import android.view.View;

class SoundToggleListener implements View.OnClickListener {
	final BT_Setting settingScreen;

	SoundToggleListener(BT_Setting setting) {
		settingScreen = setting;
	}

	@Override
	public void onClick(View view) {
		settingScreen.chargingSound = settingScreen.prefs.getBoolean("sound",
				true);
		if (settingScreen.chargingSound) {
			settingScreen.chargingSoundCheckBox.setChecked(false);
			settingScreen.editor.putBoolean("sound", false);
			settingScreen.editor.commit();
		} else {
			settingScreen.editor.putBoolean("sound", true);
			settingScreen.editor.commit();
			settingScreen.chargingSoundCheckBox.setChecked(true);
		}
	}
}
