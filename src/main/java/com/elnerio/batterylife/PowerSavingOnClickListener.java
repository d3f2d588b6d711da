/*
 * Applies super power-saving mode in one tap, then returns to the caller. It first dims the window
 * and the system brightness. For deviceSizeFlag below 3 it also sets the ringer to vibrate and
 * turns mobile data off. Before API 17 it turns airplane mode off, and then it turns Wi-Fi and
 * Bluetooth off and sets a 30-second screen timeout. The earlier brightness and timeout values are
 * kept in the activity's fields. Most steps catch their own failures so the later steps still run,
 * and the activity finishes with RESULT_OK and intent flags 1.
 */
package com.elnerio.batterylife;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elnerio.batterylife.settings.PowerSaver;

class PowerSavingOnClickListener implements View.OnClickListener {
	final BT_Super_Power_Saving_Mode activity;

	@SuppressLint("NewApi")
	PowerSavingOnClickListener(final BT_Super_Power_Saving_Mode activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		// lower the screen brightness
		try {
			// The old system brightness is kept in savedBrightness before it is overwritten. If the
			// lookup fails, savedBrightness is set to 0.
			activity.savedBrightness = android.provider.Settings.System.getInt(
					activity.getContentResolver(),
					android.provider.Settings.System.SCREEN_BRIGHTNESS);

			// 0.25 is a window brightness fraction between 0 and 1, and it applies to this window
			// at once.
			activity.windowParams.screenBrightness = 0.25F;
			activity.window.setAttributes(activity.windowParams);
			
			// The system setting uses a 0 to 255 scale, so 0.25 * 255 = 63.75, which the cast
			// truncates to 63.
			int backlightValue = (int) (activity.windowParams.screenBrightness*255);
			Log.e("SysBackLightValue",String.valueOf(backlightValue));
			
			android.provider.Settings.System.putInt(
					activity.getContentResolver(),
					android.provider.Settings.System.SCREEN_BRIGHTNESS,
					backlightValue);
		} catch (Settings.SettingNotFoundException e1) {
			e1.printStackTrace();
			Log.e("SettingNotFoundException", e1.toString());
			// A savedBrightness of 0 means no earlier value could be read. The failing read comes
			// before both writes, so window and system brightness stay as they were.
			activity.savedBrightness = 0;
			Toast.makeText(
					activity,
					activity.getResources().getString(
							R.string.Setting_Not_Found), Toast.LENGTH_SHORT)
					.show();
		}

		// switch the ringer to vibrate
		if (activity.deviceSizeFlag < 3) {
			// Only device sizes below 3 get the ringer, mobile-data and airplane steps; the else
			// branch repeats just the airplane step.
			try {
				activity.audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
			} catch (Exception e) {

			}

			// turn off mobile data
			try {
				// Mobile data is changed only when PowerSaver reports it as on.
				if (PowerSaver.isMobileDataEnabled(activity)) {
					PowerSaver.setMobileDataEnabled(false,activity);
				}
			} catch (Exception e) {
				Log.e("mobiledata",e.toString());
			}

			// turn airplane mode off; only possible before API 17
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
				try {
					// AIRPLANE_MODE_ON is read with default 0, so a missing setting counts as off
					// and nothing is written.
					activity.airplaneModeOn = (android.provider.Settings.System
							.getInt(activity.getContentResolver(),
									android.provider.Settings.System.AIRPLANE_MODE_ON,
									0) == 1);
					Log.e("flightmode_enable", String
							.valueOf(activity.airplaneModeOn));

					if (activity.airplaneModeOn) {
						// This runs only when airplaneModeOn is true, so the ternary always writes
						// 0.
						android.provider.Settings.System.putInt(
								activity.getContentResolver(),
								android.provider.Settings.System.AIRPLANE_MODE_ON,
								activity.airplaneModeOn ? 0 : 1);

						// announce the airplane mode change
						Intent intent = new Intent(
								Intent.ACTION_AIRPLANE_MODE_CHANGED);
						// The broadcast state is false, matching the value just written.
						intent.putExtra("state", !activity.airplaneModeOn);
						activity.sendBroadcast(intent);
						Log.e("if", "if");
					}

				} catch (Exception e) {
					Log.e("flightmode_enable", e.toString());

				}
			}
		} else {
			// Larger device sizes get the same airplane handling as above and nothing else from
			// that block.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
				try {
					activity.airplaneModeOn = (android.provider.Settings.System
							.getInt(activity.getContentResolver(),
									android.provider.Settings.System.AIRPLANE_MODE_ON,
									0) == 1);
					Log.e("flightmode_enable", String
							.valueOf(activity.airplaneModeOn));

					if (activity.airplaneModeOn) {
						android.provider.Settings.System.putInt(
								activity.getContentResolver(),
								android.provider.Settings.System.AIRPLANE_MODE_ON,
								activity.airplaneModeOn ? 0 : 1);

						// announce the airplane mode change
						Intent intent = new Intent(
								Intent.ACTION_AIRPLANE_MODE_CHANGED);
						intent.putExtra("state", !activity.airplaneModeOn);
						activity.sendBroadcast(intent);
						Log.e("if", "if");
					}

				} catch (Exception e) {
					Log.e("flightmode_enable", e.toString());

				}
			}
		}

		// disable wifi
		activity.wifiManager = (WifiManager) activity
				.getSystemService(Context.WIFI_SERVICE);
		// Wi-Fi is switched off only when it is currently on.
		if (activity.wifiManager.isWifiEnabled()) {
			activity.wifiManager.setWifiEnabled(false);
		}

		// disable bluetooth
		try {
			// getDefaultAdapter returns null on devices without Bluetooth, and the check below
			// handles that.
			activity.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			if (activity.bluetoothAdapter != null) {
				if (activity.bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
					// Only an adapter in STATE_ON is disabled; one that is already turning on or
					// off is left alone.
					activity.bluetoothAdapter.disable();
				} else if (activity.bluetoothAdapter.getState() != BluetoothAdapter.STATE_OFF) {
					activity.bluetoothAdapter.getState();
				}
			}
		} catch (Exception e) {
		}

		// reduce screen timeout
		activity.newTimeoutTime = 30 * 1000;
		// SCREEN_OFF_TIMEOUT is in milliseconds, so newTimeoutTime is 30000, which is 30 seconds.
		// screenTimeoutMillis first holds the old value, then the read-back value.
		try {
			// Get the current timeout setting
			activity.screenTimeoutMillis = android.provider.Settings.System.getInt(
					activity.getContentResolver(),
					android.provider.Settings.System.SCREEN_OFF_TIMEOUT);

			Log.e("newTimeoutTime", String.valueOf(activity.newTimeoutTime));
			Log.e("screenTimeoutMillis", String.valueOf(activity.screenTimeoutMillis));

			// set the new timeout
			android.provider.Settings.System.putInt(
					activity.getContentResolver(),
					android.provider.Settings.System.SCREEN_OFF_TIMEOUT,
					activity.newTimeoutTime);

			// read the timeout back
			activity.screenTimeoutMillis = android.provider.Settings.System.getInt(
					activity.getContentResolver(),
					android.provider.Settings.System.SCREEN_OFF_TIMEOUT);
			// The value read back is logged to show whether the write took effect.
			Log.e("screenTimeoutMillis", String.valueOf(activity.screenTimeoutMillis));
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
			Log.e("screenTimeoutMillis SettingNotFoundException ", e.toString());
		}

		// Flags 1 is the result value for an applied mode; the cancel listener sends 0.
		activity.intent.setFlags(1);
		activity.setResult(Activity.RESULT_OK, activity.intent);
		activity.finish();

	}

}
