/*
 * Applies a brightness level picked from a five-item dialog on the optimize screen. The item index
 * sets the window brightness and the button icon, and the same fraction, scaled to 0–255, is
 * written to the system screen_brightness setting.
 */
package com.elnerio.batterylife;

import android.content.DialogInterface;
import android.provider.Settings;
import android.util.Log;

class BrightnessDialogListener implements DialogInterface.OnClickListener {
	final BT_Optimize_screen optimizeScreen;

	BrightnessDialogListener(BT_Optimize_screen optimizeScreen) {
		this.optimizeScreen = optimizeScreen;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Stays 0.1 for index 0 and for any index outside 0–4. In the second case the window
		// attribute is left unchanged, but 25 is still written to the setting.
		float brightness = 0.1F;
		dialog.dismiss();
		// Counts picks; only the full-brightness choice (index 4) resets the count to 0, and it
		// does so after this increment.
		this.optimizeScreen.brightnessLevel = this.optimizeScreen.brightnessLevel + 1;
		Log.e("brighnessvalue",
				String.valueOf(this.optimizeScreen.brightnessLevel));
		if (which == 0) {
			this.optimizeScreen.brightnessButton
					.setBackgroundResource(R.drawable.brightness_1_36);
			this.optimizeScreen.windowParams.screenBrightness = 0.1F;
		} else if (which == 1) {
			this.optimizeScreen.windowParams.screenBrightness = 0.25F;
			this.optimizeScreen.brightnessButton
					.setBackgroundResource(R.drawable.brightness_2_36);
			brightness = 0.25F;
		} else if (which == 2) {
			this.optimizeScreen.windowParams.screenBrightness = 0.5F;
			this.optimizeScreen.brightnessButton
					.setBackgroundResource(R.drawable.brightness_3_36);
			brightness = 0.5F;
		} else if (which == 3) {
			this.optimizeScreen.windowParams.screenBrightness = 0.75F;
			this.optimizeScreen.brightnessButton
					.setBackgroundResource(R.drawable.brightness_4_36);
			brightness = 0.75F;
		} else if (which == 4) {
			this.optimizeScreen.brightnessLevel = 0;
			this.optimizeScreen.windowParams.screenBrightness = 1.0F;
			this.optimizeScreen.brightnessButton
					.setBackgroundResource(R.drawable.brightness_5_36);
			brightness = 1.0F;
		}
		Log.e("brightness", String.valueOf(brightness));
		this.optimizeScreen.window
				.setAttributes(this.optimizeScreen.windowParams);
		// The cast truncates toward zero: 0.1 gives 25, 0.25 gives 63, 0.5 gives 127, 0.75 gives
		// 191 and 1.0 gives 255.
		int backlightValue = (int) (brightness * 255.0F);
		Log.e("SysBackLightValue", String.valueOf(backlightValue));
		Settings.System.putInt(this.optimizeScreen.getContentResolver(),
				"screen_brightness", backlightValue);
	}
}
