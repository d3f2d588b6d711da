/*
 * Reads the system screen brightness into BT_Optimize_screen, buckets it into a level from 0 to 4,
 * and opens that screen's brightness dialog at that level. The window and its attributes are also
 * cached on the screen.
 */
package com.elnerio.batterylife;

import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class BrightnessButtonListener implements View.OnClickListener {
	final BT_Optimize_screen optimizeScreen;

	BrightnessButtonListener(BT_Optimize_screen screen) {
		optimizeScreen = screen;
	}

	@Override
	public void onClick(View view) {
		optimizeScreen.window = optimizeScreen.getWindow();
		optimizeScreen.windowParams = optimizeScreen.window
				.getAttributes();
		try {
			optimizeScreen.brightness = Settings.System.getInt(
					optimizeScreen.getContentResolver(),
					"screen_brightness");
			Log.e("curBrightnessValue",
					String.valueOf(optimizeScreen.brightness));
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
			Log.e("SettingNotFoundException", e.toString());
			// A missing setting falls back to 25, which the bucketing below maps to level 0.
			optimizeScreen.brightness = 25;
			Toast.makeText(
					optimizeScreen,
					optimizeScreen.getResources().getString(
							R.string.Setting_Not_Found), Toast.LENGTH_SHORT).show();
		}
		// Map the system brightness (0-255) to one of five dialog levels
		if (optimizeScreen.brightness != 0) {
			// For example, brightness 100 is above 63 and at most 127, so it gives level 2. A
			// value of 0 leaves brightnessLevel at whatever it held before.
			if (optimizeScreen.brightness <= 25)
				optimizeScreen.brightnessLevel = 0;
			else if (optimizeScreen.brightness <= 63)
				optimizeScreen.brightnessLevel = 1;
			else if (optimizeScreen.brightness <= 127)
				optimizeScreen.brightnessLevel = 2;
			else if (optimizeScreen.brightness <= 191)
				optimizeScreen.brightnessLevel = 3;
			else if (optimizeScreen.brightness <= 255)
				optimizeScreen.brightnessLevel = 4;
		}
		optimizeScreen.showBrightnessDialog(optimizeScreen.brightnessLevel);
	}
}
