/*
 * Applies sleep mode from BT_Sleep_Mode in one click: silent ringer, low brightness, mobile data
 * off when deviceSizeFlag is below 3, airplane mode on older platforms, Wi-Fi and Bluetooth off,
 * and a 15 second screen timeout. It then finishes with the intent's flags set to 1. Most steps
 * run in their own try block, so one refused setting does not stop the later ones. The previous
 * brightness is kept in savedBrightness on the activity.
 */
package com.elnerio.batterylife;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elnerio.batterylife.settings.PowerSaver;

class SleepModeEnableListener implements View.OnClickListener  {
	private int screenTimeoutMillis;
	private int newTimeoutTime;
	final BT_Sleep_Mode bt_sleep_mode;

	SleepModeEnableListener(BT_Sleep_Mode sleepMode) {
		bt_sleep_mode = sleepMode;
	}

	@Override
	public void onClick(View view) {
		try {
			// A SecurityException from the ringer change is ignored so the later steps still run.
			bt_sleep_mode.audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		} catch (SecurityException e) {
		}
		try {
			// The old brightness is saved in savedBrightness before it is overwritten. If the setting
			// is missing, the window and system brightness stay unchanged and savedBrightness
			// becomes 0.
			bt_sleep_mode.savedBrightness = Settings.System.getInt(
					bt_sleep_mode.getContentResolver(), "screen_brightness");
			// The fraction 0.1 applies to this window at once; scaled to 0-255 it gives (int) 25.5
			// = 25, which is written as the system brightness.
			bt_sleep_mode.windowParams.screenBrightness = 0.1F;
			bt_sleep_mode.window.setAttributes(bt_sleep_mode.windowParams);
			int newBackLightValue = (int) (255F * bt_sleep_mode.windowParams.screenBrightness);
			Log.e("SysBackLightValue",
					String.valueOf(newBackLightValue));
			Settings.System.putInt(bt_sleep_mode.getContentResolver(),
					"screen_brightness", newBackLightValue);
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
			Log.e("SettingNotFoundException", e.toString());
			bt_sleep_mode.savedBrightness = 0;
			Toast.makeText(
					bt_sleep_mode,
					bt_sleep_mode.getResources().getString(
							R.string.Setting_Not_Found), Toast.LENGTH_SHORT).show();
		}
		// Both branches try airplane mode when SDK_INT is below 17, and only a deviceSizeFlag
		// below 3 also turns mobile data off first.
		if (bt_sleep_mode.deviceSizeFlag < 3)
		{
			try {
				if (PowerSaver.isMobileDataEnabled(bt_sleep_mode)) {
					PowerSaver.setMobileDataEnabled(false, bt_sleep_mode);
				}
			} catch (Exception e) {
				Log.e("mobiledata", e.toString());
			}
			if (android.os.Build.VERSION.SDK_INT < 17) {
				try {
					// A missing value reads as 0, meaning off. Only then is 1 written and an
					// AIRPLANE_MODE broadcast sent with state true, so airplane mode that is
					// already on is left alone.
					bt_sleep_mode.airplaneModeOn = Settings.System.getInt(
							bt_sleep_mode.getContentResolver(),
							"airplane_mode_on", 0) == 1;
					Log.e("flightmode_enable", String.valueOf(bt_sleep_mode.airplaneModeOn));
					if (!bt_sleep_mode.airplaneModeOn
							&& android.os.Build.VERSION.SDK_INT < 17) {
						Settings.System
								.putInt(bt_sleep_mode.getContentResolver(),
										"airplane_mode_on",
										((bt_sleep_mode.airplaneModeOn) ? 0 : 1));
						Intent intent = new Intent(
								"android.intent.action.AIRPLANE_MODE");
						intent.putExtra("state", !bt_sleep_mode.airplaneModeOn);
						bt_sleep_mode.sendBroadcast(intent);
					}
				} catch (Exception e) {
					Log.e("flightmode_enable", e.toString());
				}
			}

		} else if (android.os.Build.VERSION.SDK_INT < 17) {
			try {
				bt_sleep_mode.airplaneModeOn = Settings.System.getInt(
						bt_sleep_mode.getContentResolver(),
						"airplane_mode_on", 0) == 1;
				Log.e("flightmode_enable", String.valueOf(bt_sleep_mode.airplaneModeOn));
				if (!bt_sleep_mode.airplaneModeOn
						&& android.os.Build.VERSION.SDK_INT < 17) {
					Settings.System.putInt(bt_sleep_mode.getContentResolver(),
							"airplane_mode_on", ((bt_sleep_mode.airplaneModeOn) ? 0 : 1));
					Intent intent = new Intent(
							"android.intent.action.AIRPLANE_MODE");
					intent.putExtra("state", !bt_sleep_mode.airplaneModeOn);
					bt_sleep_mode.sendBroadcast(intent);
				}
			} catch (Exception e) {
				Log.e("flightmode_enable", e.toString());
			}
		}
		bt_sleep_mode.wifiManager = (WifiManager) bt_sleep_mode
				.getSystemService("wifi");
		// Wi-Fi is turned off only if it is currently enabled.
		if (bt_sleep_mode.wifiManager.isWifiEnabled())
			bt_sleep_mode.wifiManager.setWifiEnabled(false);
		try {
			bt_sleep_mode.bluetoothAdapter = BluetoothAdapter
					.getDefaultAdapter();
			// Only an adapter in STATE_ON is disabled; a missing adapter, or one in any other
			// state, is left as it is.
			if (bt_sleep_mode.bluetoothAdapter != null)
				if (bt_sleep_mode.bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON)
					bt_sleep_mode.bluetoothAdapter.disable();
				else if (bt_sleep_mode.bluetoothAdapter.getState() != BluetoothAdapter.STATE_OFF)
					bt_sleep_mode.bluetoothAdapter.getState();
					
		} catch (Exception e) {
		}
		// The timeout is forced to 15000 ms whatever it was. The value read before the write is
		// only logged, and the value re-read afterwards confirms the write in the log.
		newTimeoutTime = 15000;
		try {
			screenTimeoutMillis = Settings.System.getInt(
					bt_sleep_mode.getContentResolver(), "screen_off_timeout");
			Log.e("newTimeoutTime",
					String.valueOf(newTimeoutTime));
			Log.e("screenTimeoutMillis",
					String.valueOf(screenTimeoutMillis));
			Settings.System.putInt(bt_sleep_mode.getContentResolver(),
					"screen_off_timeout", newTimeoutTime);
			screenTimeoutMillis = Settings.System.getInt(
					bt_sleep_mode.getContentResolver(), "screen_off_timeout");
			Log.e("screenTimeoutMillis",
					String.valueOf(screenTimeoutMillis));
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
			Log.e("screenTimeoutMillis SettingNotFoundException ",
					e.toString());
		}
		// Flags 1 with result -1, which is RESULT_OK, tell the caller sleep mode was applied; the
		// cancel path returns flags 0.
		bt_sleep_mode.intent.setFlags(1);
		bt_sleep_mode.setResult(-1, bt_sleep_mode.intent);
		bt_sleep_mode.finish();
	}
}
