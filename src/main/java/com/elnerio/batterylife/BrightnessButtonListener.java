package com.elnerio.batterylife;

import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

/**
 * Reads the current system brightness and opens the brightness dialog with the matching level
 * preselected.
 */
class BrightnessButtonListener implements View.OnClickListener {
	final BT_Optimize_screen bt_optimize_screen;

	BrightnessButtonListener(BT_Optimize_screen screen) {
		bt_optimize_screen = screen;
	}

	@Override
	public void onClick(View view) {
		bt_optimize_screen.window = bt_optimize_screen.getWindow();
		bt_optimize_screen.windowParams = bt_optimize_screen.window
				.getAttributes();
		try {
			// The raw value is read from system settings rather than from the window attributes
			// fetched above.
			bt_optimize_screen.brightness = Settings.System.getInt(
					bt_optimize_screen.getContentResolver(),
					"screen_brightness");
			Log.e(
					"curBrightnessValue",
					(new StringBuilder(String
							.valueOf(bt_optimize_screen.brightness))).toString());
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
			Log.e("SettingNotFoundException", e.toString());
			// A missing setting falls back to 25, which maps to level 0.
			bt_optimize_screen.brightness = 25;
			Toast.makeText(
					bt_optimize_screen,
					bt_optimize_screen.getResources().getString(
							R.string.Setting_Not_Found), 0).show();
		}
		// Map the system brightness (0-255) to one of five dialog levels
		if (bt_optimize_screen.brightness != 0) {
			// A brightness of 0, or one above 255, keeps the previous brightnessLevel. Example:
			// 100 falls in 64-127 and gives level 2.
			if (bt_optimize_screen.brightness <= 25)
				bt_optimize_screen.brightnessLevel = 0;
			else if (bt_optimize_screen.brightness <= 63)
				bt_optimize_screen.brightnessLevel = 1;
			else if (bt_optimize_screen.brightness <= 127)
				bt_optimize_screen.brightnessLevel = 2;
			else if (bt_optimize_screen.brightness <= 191)
				bt_optimize_screen.brightnessLevel = 3;
			else if (bt_optimize_screen.brightness <= 255)
				bt_optimize_screen.brightnessLevel = 4;
		}
		bt_optimize_screen.showBrightnessDialog(bt_optimize_screen.brightnessLevel);
	}
}
