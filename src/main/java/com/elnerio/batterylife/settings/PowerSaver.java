/*
 * Applies device-wide power profiles from an Activity. enablePowerSaver, enableTaskMode,
 * enableBoostMode and applyCustomProfile each set window and system brightness and the screen-off
 * timeout, and may change the ringer. Saver and task modes also switch off Wi-Fi and Bluetooth,
 * and sometimes mobile data; below API 17 they can also toggle airplane mode. The mode methods
 * share static fields (savedWindow, savedLayoutParams, savedBrightness, savedTimeout, newTimeout
 * and the service handles), and every call overwrites them. Mobile data is read and switched by
 * reflection on hidden platform methods, with failures logged or dropped rather than thrown. The
 * class also holds shared app-wide values, ad helpers, a byte formatter and the timeout tables.
 */
package com.elnerio.batterylife.settings;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.elnerio.batterylife.BatteryService;
import com.elnerio.batterylife.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

public class PowerSaver {
	public static boolean active = false;
	/**
	 * System brightness on the 0–255 scale, read just before a mode method overwrites it; set to 0
	 * when that setting is missing.
	 */
	private static int savedBrightness;
	/**
	 * This is the window's own attributes object: mode methods change its screenBrightness and
	 * pass it back through setAttributes, which is what applies the per-window override.
	 */
	private static WindowManager.LayoutParams savedLayoutParams;
	private static Window savedWindow;

	/**
	 * Looked up again at each mode call, so these only hold the handles from the latest call.
	 */
	private static BluetoothAdapter bluetoothAdapter;
	private static WifiManager wifiManager;
	private static AudioManager audioManager;
	private static boolean airplaneModeOn;
	/**
	 * Last screen-off timeout in milliseconds that a mode method tried to write.
	 */
	private static int newTimeout;
	/**
	 * After a successful timeout write this holds the value read back, not the one that was
	 * replaced.
	 */
	private static int savedTimeout;
	/**
	 * Airplane state read just before a mode method may flip it; the first branch of
	 * enableBoostMode uses airplaneModeOn for the same purpose.
	 */
	private static boolean airplaneModeWasOn;

	public static final int MODE_SAVER = 0;
	public static final int MODE_BOOSTER = 1;
	public static final int MODE_TASK = 2;

	public static final boolean FEATURE_A_ENABLED = true,
			FEATURE_B_ENABLED = false,
			FEATURE_C_ENABLED = false;

	public static int savedValueK;
	public static int savedValueL;
	public static int savedValueM;
	public static int savedValueN;
	public static String labelO;
	public static String batteryCapacity;
	public static String standbyTime;
	public static String talkTime;
	public static String internetTime;
	public static String musicTime;
	public static String videoTime;
	public static String modelData[];
	public static int counterW;
	/**
	 * Read by getAdUnitId and buildPackageName; any value other than the three MODE_ constants
	 * matches no case in either switch.
	 */
	public static int currentMode = MODE_SAVER;
	public static int screenWidth;
	public static int screenHeight;
	public static int deviceSizeFlag;

	public static String storeUrl = "https://play.google.com/store/apps/details?id="
			+ "com.elnerio.batterylifepro";
	public static String fallbackStoreUrl = "https://play.google.com/store/apps/details?id="
			+ "com.elnerio.batterylifepro";
	public static int interstitialCounter = 0;
	/**
	 * Evaluated once when the class loads, while currentMode is still MODE_SAVER, so this is
	 * always "com.elnerio.baterysaver". Changing currentMode later does not update it.
	 */
	public static final String appPackage = buildPackageName();
	public static ArrayList<Manufacturer> items = new ArrayList<Manufacturer>();
	/**
	 * A single instance for the whole process, reached through this static field.
	 */
	public static SettingsValues settings = new SettingsValues();

	public static Hashtable<String, String> tableOne = new Hashtable<String, String>();
	public static Hashtable<String, String> tableTwo = new Hashtable<String, String>();
	public static Hashtable<String, String> tableThree = new Hashtable<String, String>();

	/**
	 * The activity's layout must contain R.id.adView, otherwise findViewById returns null and
	 * loadAd throws NullPointerException. The emulator is registered as a test device, so it
	 * receives test ads; the built request is also returned to the caller.
	 */
	public static AdRequest loadAd(
			Activity activity) {
		AdView adView = (AdView) activity.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		adView.loadAd(adRequest);
		return adRequest;
	}

	public static String getAdUnitId() {
		String unitId = "";
		// Each mode has its own unit id; a mode outside the three cases falls through and returns
		// the initial empty value.
		switch (currentMode) {
		case MODE_BOOSTER:
			unitId = "YOUR_BOOSTER_AD_UNIT_ID";
			break;
		case MODE_TASK:
			unitId = "YOUR_TASK_AD_UNIT_ID";
			break;
		case MODE_SAVER:
			unitId = "YOUR_SAVER_AD_UNIT_ID";
			break;
		}
		return unitId;
	}

	/**
	 * si picks powers of 1000 with prefixes k, M, G… or powers of 1024 with Ki, Mi, Gi…. Example:
	 * 1536 with si false gives unit 1024, exp 1, prefix "Ki" and "1.50 KiB"; 999 with si true
	 * returns "999 B". String.format uses the default locale, so the decimal mark can be a comma.
	 */
	public static String formatBytes(long bytes, boolean si) {
		int unit = si ? 1000 : 1024;
		if (bytes < unit)
			return bytes + " B";
		// bytes at least unit makes exp at least 1, so charAt(exp - 1) is never negative; even
		// Long.MAX_VALUE only reaches exp 6, the last prefix letter 'E'.
		int exp = (int) (Math.log(bytes) / Math.log(unit));
		String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
		return String.format("%.2f %sB", (double) bytes / Math.pow(unit, exp),
				pre);
	}

	/**
	 * Parallel to timeoutSeconds by index, so both arrays must keep the same length and order.
	 */
	public static String[] timeoutLabels = { "5 sec", "10 sec", "15 sec",
			"30 sec", "45 sec", "1 min", "2 min", "5 min", "10 min", "15 min",
			"20 min", "25 min", "30 min" };

	/**
	 * Each number is in the unit its label shows, e.g. index 7 holds 5 with the label "5 min".
	 */
	public static int[] timeoutSeconds = { 5, 10, 15, 30, 45, 1, 2, 5, 10, 15,
			20, 25, 30 };

	/**
	 * Uses its own six-step scale, not timeoutLabels: index 3 writes 120000 ms, index 5 writes
	 * 1800000 ms, and any other index leaves the system setting unchanged.
	 */
	public static void setScreenTimeout(int index, Context context) {
		int newTime = -1;
		switch (index) {
		case 0: // 15s
			newTime = 1000 * 15;
			break;
		case 1: // 30s
			newTime = 1000 * 30;
			break;
		case 2: // 1m
			newTime = 1000 * 60;
			break;
		case 3: // 2m
			newTime = 1000 * 60 * 2;
			break;
		case 4: // 10m
			newTime = 1000 * 60 * 10;
			break;
		case 5: // 30m
			newTime = 1000 * 60 * 30;
			break;
		}

		if (newTime != -1) {
			Settings.System.putInt(context.getContentResolver(),
					android.provider.Settings.System.SCREEN_OFF_TIMEOUT, newTime);
		}
	}

	/**
	 * Order: silence the ringer, dim the screen, then (only if sizeClass < 3) mobile data off;
	 * airplane mode on below API 17; Wi-Fi and Bluetooth off; finally a 15 s screen timeout. A
	 * refused ringer change (no do-not-disturb access) leaves the ringer and goes on.
	 */
	public static void enablePowerSaver(Activity activity, int sizeClass) {
		audioManager = (AudioManager) activity
				.getSystemService(Context.AUDIO_SERVICE);
		try {
			audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		} catch (SecurityException e) {
		}

		try {

			// The window comes from the calling activity, so this brightness override lasts only
			// while that window is shown; the system value written below is a separate,
			// device-wide change.
			savedWindow = activity.getWindow();
			savedLayoutParams = savedWindow.getAttributes();
			// Read first, so a missing SCREEN_BRIGHTNESS throws before the window or the system
			// value is touched; the catch then stores 0 and shows a toast.
			savedBrightness = Settings.System.getInt(
					activity.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS);
			savedLayoutParams.screenBrightness = 0.10f;
			savedWindow.setAttributes(savedLayoutParams);

			// 255 × 0.10f = 25.5, which the cast truncates to 25.
			int sysBackLightValue = (int) (255 * savedLayoutParams.screenBrightness);

			Log.e("SysBackLightValue", String.valueOf(sysBackLightValue));

			Settings.System.putInt(activity.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS, sysBackLightValue);

		} catch (SettingNotFoundException e) {
			e.printStackTrace();
			Log.e("SettingNotFoundException", e.toString());
			savedBrightness = 0;

			Toast.makeText(activity,
					activity.getResources().getString(R.string.Setting_Not_Found),
					Toast.LENGTH_SHORT).show();
		}

		// Only size classes below 3 also switch mobile data off. Both branches touch airplane mode
		// only below API 17, because from API 17 that setting lives in Settings.Global and
		// ordinary apps cannot write it.
		if (sizeClass < 3) {
			try {
				// Switches only when the reflective read reports data on; a failed read returns
				// false, so nothing is switched.
				if (PowerSaver.isMobileDataEnabled((Context) activity))
					PowerSaver.setMobileDataEnabled(false, (Context) activity);
			} catch (Exception e) {
				Log.e("mobiledata", e.toString());
			}
			if (Build.VERSION.SDK_INT < 17) {
				try {
					// The default of 0 makes a missing setting count as off.
					airplaneModeWasOn = Settings.System.getInt(
							activity.getContentResolver(),
							Settings.System.AIRPLANE_MODE_ON, 0) == 1;
					Log.e("flightmode_enable",
							String.valueOf(airplaneModeWasOn));
					// The write runs only when airplane mode was off, so the value written is
					// always 1 and the broadcast's state is true.
					if (!airplaneModeWasOn) {
						if (Build.VERSION.SDK_INT < 17) {
							Settings.System.putInt(activity.getContentResolver(),
									Settings.System.AIRPLANE_MODE_ON,
									airplaneModeWasOn ? 0 : 1);
							// The broadcast after the write carries the new state in its "state"
							// extra.
							Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
							intent.putExtra("state", !airplaneModeWasOn);
							activity.sendBroadcast(intent);
						}
					}
				} catch (Exception e) {
					Log.e("flightmode_enable", e.toString());
				}
			}

		} else {
			// Same airplane step as the branch above, but with no mobile data change.
			if (Build.VERSION.SDK_INT < 17) {
				// Enable flight mode
				try {
					airplaneModeWasOn = Settings.System.getInt(
							activity.getContentResolver(),
							Settings.System.AIRPLANE_MODE_ON, 0) == 1;
					Log.e("flightmode_enable",
							String.valueOf(airplaneModeWasOn));
					if (!airplaneModeWasOn) {
						if (Build.VERSION.SDK_INT < 17) {

							Settings.System.putInt(activity.getContentResolver(),
									Settings.System.AIRPLANE_MODE_ON,
									airplaneModeWasOn ? 0 : 1);

							Intent intent = new Intent(
									Intent.ACTION_AIRPLANE_MODE_CHANGED);
							intent.putExtra("state", !airplaneModeWasOn);
							activity.sendBroadcast(intent);

						}
					}
				} catch (Exception e) {
					Log.e("flightmode_enable", e.toString());
				}
			}
		}
		// WIFI Module
		wifiManager = (WifiManager) activity
				.getSystemService(Context.WIFI_SERVICE);

		// Only a radio that is currently enabled is switched off.
		if (wifiManager.isWifiEnabled())
			wifiManager.setWifiEnabled(false);
		// Bluetooth module
		try {
			bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			if (bluetoothAdapter != null) {

				// Only STATE_ON is disabled; off and transitional states are left alone, and any
				// exception from the adapter is dropped.
				if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
					bluetoothAdapter.disable();
				} else if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {

				} else {

					int curState = bluetoothAdapter.getState();
				}
			}
		} catch (Exception e) {

		}

		int newTime = 1000 * 15; // 15s

		newTimeout = newTime;
		try {
			// If the setting is missing this throws, the write is skipped and the timeout stays as
			// it was; otherwise the read back below replaces the earlier value in savedTimeout.
			savedTimeout = Settings.System.getInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT);

			Log.e("newTimeoutTime",
					String.valueOf(newTimeout));
			Log.e("screenTimeoutMillis",
					String.valueOf(savedTimeout));

			Settings.System.putInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT, newTimeout);

			savedTimeout = Settings.System.getInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT);

			Log.e("screenTimeoutMillis",
					String.valueOf(savedTimeout));
		} catch (SettingNotFoundException e) {
			e.printStackTrace();
			Log.e("screenTimeoutMillis SettingNotFoundException ", e.toString());
		}

	}

	/**
	 * brightnessValue is a percent and timeoutValue an index into timeoutSeconds. Example: 40 and
	 * 6 give window brightness 0.40, system value 102 and a 120000 ms timeout. The ringer changes
	 * come last, after brightness and timeout.
	 */
	public static void applyCustomProfile(Activity activity,
			boolean muteEnabled, boolean vibrateEnabled, int brightnessValue,
			int timeoutValue, int sizeClass) {

		audioManager = (AudioManager) activity
				.getSystemService(Context.AUDIO_SERVICE);

		try {

			savedWindow = activity.getWindow();
			savedLayoutParams = savedWindow.getAttributes();
			savedBrightness = Settings.System.getInt(
					activity.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS);
			// The float literal keeps this a real division: 40 gives 0.40, whereas 40 / 100 in
			// integers would be 0.
			savedLayoutParams.screenBrightness = brightnessValue / 100.f;
			savedWindow.setAttributes(savedLayoutParams);

			// Integer math: 255 × 40 = 10200, and dividing by 100 gives 102; the division
			// truncates, so 33 gives 84.
			int sysBackLightValue = (int) (255 * brightnessValue / 100);

			Log.e("SysBackLightValue", String.valueOf(sysBackLightValue));

			Settings.System.putInt(activity.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS, sysBackLightValue);

		} catch (SettingNotFoundException e) {
			e.printStackTrace();
			Log.e("SettingNotFoundException", e.toString());
			savedBrightness = 0;
			Toast.makeText(activity,
					activity.getResources().getString(R.string.Setting_Not_Found),
					Toast.LENGTH_SHORT).show();
		}

		// The first five entries are seconds, the rest minutes
		if (timeoutValue < 5)
			newTimeout = timeoutSeconds[timeoutValue] * 1000;
		else
			newTimeout = timeoutSeconds[timeoutValue] * 1000 * 60;

		try {
			savedTimeout = Settings.System.getInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT);

			Log.e("newTimeoutTime",
					String.valueOf(newTimeout));
			Log.e("screenTimeoutMillis",
					String.valueOf(savedTimeout));

			Settings.System.putInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT, newTimeout);

			savedTimeout = Settings.System.getInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT);

			Log.e("screenTimeoutMillis",
					String.valueOf(savedTimeout));
		} catch (SettingNotFoundException e) {
			e.printStackTrace();
			Log.e("screenTimeoutMillis SettingNotFoundException ", e.toString());
		}

		// perform auto off of ringer
		if (muteEnabled) {
			// Silent mode is applied first. With vibrate enabled and sizeClass below 3, the later
			// vibrate call replaces it.
			try {
				audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
			} catch (Exception e) {
			}
		}

		// A sizeClass of 3 or more skips the vibrate step entirely.
		if (!(sizeClass >= 3)) {
			if (vibrateEnabled) {
				try {
					audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
				} catch (Exception e) {
				}
			}
		} else {

		}

	}

	/**
	 * The Boolean is unboxed by the if, so passing null throws NullPointerException.
	 */
	public static void setServiceRunning(Context context,
			Boolean notificationEnabled) {
		if (notificationEnabled) {
			context.startService(new Intent(context, BatteryService.class));
		} else {
			context.stopService(new Intent(context, BatteryService.class));
		}
	}

	// Reads the hidden getMobileDataEnabled() through reflection
	public static boolean isMobileDataEnabled(Context context) {
		// getDeclaredMethod searches only the runtime class itself, not its superclasses. Any
		// failure, including a null service, leaves the result false.
		Object connectivityService = context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		ConnectivityManager cm = (ConnectivityManager) connectivityService;
		boolean mobileDataEnabled = false;
		try {
			Class<?> c = Class.forName(cm.getClass().getName());
			Method m = c.getDeclaredMethod("getMobileDataEnabled");
			m.setAccessible(true);
			mobileDataEnabled = (Boolean) m.invoke(cm);
			Log.e("mobileDataEnabled", String.valueOf(mobileDataEnabled));
		} catch (Exception e) {
		}
		return mobileDataEnabled;
	}

	// Switches mobile data through hidden telephony/connectivity APIs
	public static boolean setMobileDataEnabled(boolean enabled, Context context) {
		boolean disabled = false;
		try {

			// Only API 8 goes through the telephony binder returned by TelephonyManager's hidden
			// getITelephony, calling enableDataConnectivity or disableDataConnectivity on it.
			if (Build.VERSION.SDK_INT == 8) {

				TelephonyManager dataManager = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);

				Method dataMtd = Class.forName(dataManager.getClass().getName())
						.getDeclaredMethod("getITelephony");
				dataMtd.setAccessible(true);
				Object telephonyService = (Object) dataMtd.invoke(dataManager);

				Class<?> telephonyServiceClass = Class.forName(telephonyService
						.getClass().getName());
				Method dataSet = null;

				if (enabled) {
					dataSet = telephonyServiceClass
							.getDeclaredMethod("enableDataConnectivity");
				} else {
					dataSet = telephonyServiceClass
							.getDeclaredMethod("disableDataConnectivity");
				}

				dataSet.setAccessible(true);
				dataSet.invoke(telephonyService);

			} else {

				// All other API levels reach the connectivity binder through ConnectivityManager's
				// private mService field and call its setMobileDataEnabled(boolean).
				ConnectivityManager conmanager = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);

				Field iConnectivityManagerField = Class.forName(
						conmanager.getClass().getName())
						.getDeclaredField("mService");
				iConnectivityManagerField.setAccessible(true);
				Object iConnectivityManager = iConnectivityManagerField
						.get(conmanager);
				Class<?> iConnectivityManagerClass = Class
						.forName(iConnectivityManager.getClass().getName());
				Method dataMtd = iConnectivityManagerClass
						.getDeclaredMethod("setMobileDataEnabled",
								Boolean.TYPE);
				dataMtd.setAccessible(true);
				dataMtd.invoke(iConnectivityManager, enabled);

			}

			// This is reached only when the reflective call returned without throwing. The true
			// result means the call went through, in either direction, not that data is now off.
			disabled = true;
		} catch (Exception e) {
			disabled = false;
			Log.e("error turning on/off data", "error turning on/off data");
		}
		return disabled;
	}

	/**
	 * An unknown mode leaves just the "com.elnerio." prefix.
	 */
	public static String buildPackageName() {
		String base = "com.elnerio.";
		// Reads currentMode at the moment of the call, so a call made after a mode change gets
		// that mode's suffix.
		switch (PowerSaver.currentMode) {
		case MODE_BOOSTER:
			base += "booster";
			break;
		case MODE_TASK:
			base += "task";
			break;
		case MODE_SAVER:
			base += "baterysaver";
			break;
		}
		return base;
	}

	/**
	 * Sets the ringer to normal, turns airplane mode off below API 17, sets full brightness and a
	 * 30 s timeout. Wi-Fi, Bluetooth and mobile data are not touched here.
	 */
	public static void enableBoostMode(Activity activity, int sizeClass) {
		audioManager = (AudioManager) activity
				.getSystemService(Context.AUDIO_SERVICE);
		try {
			audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		} catch (SecurityException e) {
		}

		// Both branches turn airplane mode off when it is on. This one stores the reading in
		// airplaneModeOn and runs without a try, so an exception from the write or the broadcast
		// reaches the caller.
		if (sizeClass < 3) {

			if (Build.VERSION.SDK_INT < 17) {
				airplaneModeOn = Settings.System.getInt(
						activity.getContentResolver(),
						Settings.System.AIRPLANE_MODE_ON, 0) == 1;
				Log.e("flightmode_enable",
						String.valueOf(airplaneModeOn));
				if (airplaneModeOn) {
					if (Build.VERSION.SDK_INT < 17) {
						Settings.System.putInt(activity.getContentResolver(),
								Settings.System.AIRPLANE_MODE_ON,
								airplaneModeOn ? 0 : 1);
						Intent intent = new Intent(
								Intent.ACTION_AIRPLANE_MODE_CHANGED);
						intent.putExtra("state", !airplaneModeOn);
						activity.sendBroadcast(intent);
					}
				}
			}
		} else {
			if (Build.VERSION.SDK_INT < 17) {
				// Disable flight mode
				try {
					airplaneModeWasOn = Settings.System.getInt(
							activity.getContentResolver(),
							Settings.System.AIRPLANE_MODE_ON, 0) == 1;
					Log.e("flightmode_enable",
							String.valueOf(airplaneModeWasOn));
					if (airplaneModeWasOn) {
						if (Build.VERSION.SDK_INT < 17) {

							Settings.System.putInt(activity.getContentResolver(),
									Settings.System.AIRPLANE_MODE_ON,
									airplaneModeWasOn ? 0 : 1);
							Intent intent = new Intent(
									Intent.ACTION_AIRPLANE_MODE_CHANGED);
							intent.putExtra("state", !airplaneModeWasOn);
							activity.sendBroadcast(intent);
							Log.e("if", "if");
						}
					}
				} catch (Exception e) {
					Log.e("flightmode_enable", e.toString());
				}
			}
		}

		try {

			savedWindow = activity.getWindow();
			savedLayoutParams = savedWindow.getAttributes();
			savedBrightness = Settings.System.getInt(
					activity.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS);
			// 255 × 1.0f = 255, the top of the system scale.
			savedLayoutParams.screenBrightness = 1.0f;
			savedWindow.setAttributes(savedLayoutParams);

			int sysBackLightValue = (int) (255 * savedLayoutParams.screenBrightness);

			Log.e("SysBackLightValue", String.valueOf(sysBackLightValue));

			Settings.System.putInt(activity.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS, sysBackLightValue);

		} catch (SettingNotFoundException e) {
			e.printStackTrace();
			Log.e("SettingNotFoundException", e.toString());
			savedBrightness = 0;
			Toast.makeText(activity,
					activity.getResources().getString(R.string.Setting_Not_Found),
					Toast.LENGTH_SHORT).show();
		}

		int newTime = 1000 * 30; // 30s

		newTimeout = newTime;
		try {
			// Same read, write and read-back sequence as enablePowerSaver, with 30000 ms as the
			// new value.
			savedTimeout = Settings.System.getInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT);

			Log.e("newTimeoutTime",
					String.valueOf(newTimeout));
			Log.e("screenTimeoutMillis",
					String.valueOf(savedTimeout));

			Settings.System.putInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT, newTimeout);

			savedTimeout = Settings.System.getInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT);

			Log.e("screenTimeoutMillis",
					String.valueOf(savedTimeout));
		} catch (SettingNotFoundException e) {
			e.printStackTrace();
			Log.e("screenTimeoutMillis SettingNotFoundException ", e.toString());
		}

	}

	/**
	 * An unset preference counts as true, so the service starts by default.
	 */
	public static void refreshNotificationService(Context context) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		Boolean notificationEnabled = sharedPref.getBoolean(
				context.getResources().getString(R.string.pref_key_notification),
				true);

		setServiceRunning(context, notificationEnabled);
	}

	/**
	 * Task mode: 25 % brightness, turning airplane mode off below API 17 if it is on, Wi-Fi and
	 * Bluetooth off, and a 30 s timeout. Only size classes below 3 also switch to vibrate and turn
	 * mobile data off.
	 */
	public static void enableTaskMode(Activity activity, int sizeClass) {

		audioManager = (AudioManager) activity
				.getSystemService(Context.AUDIO_SERVICE);
		try {

			savedWindow = activity.getWindow();
			savedLayoutParams = savedWindow.getAttributes();
			savedBrightness = Settings.System.getInt(
					activity.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS);
			// 255 × 0.25f = 63.75, which the cast truncates to 63.
			savedLayoutParams.screenBrightness = 0.25f;
			savedWindow.setAttributes(savedLayoutParams);

			int sysBackLightValue = (int) (255 * savedLayoutParams.screenBrightness);

			Log.e("SysBackLightValue", String.valueOf(sysBackLightValue));

			Settings.System.putInt(activity.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS, sysBackLightValue);

		} catch (SettingNotFoundException e) {
			e.printStackTrace();

			Log.e("SettingNotFoundException", e.toString());
			savedBrightness = 0;
			Toast.makeText(activity,
					activity.getResources().getString(R.string.Setting_Not_Found),
					Toast.LENGTH_SHORT).show();
		}

		if (sizeClass < 3) {
			try {
				// A refused ringer change is dropped, so the data, airplane, radio and timeout
				// steps still run.
				audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
			} catch (Exception e) {
			}

			try {
				if (PowerSaver.isMobileDataEnabled((Context) activity))
					PowerSaver.setMobileDataEnabled(false, (Context) activity);
			} catch (Exception e) {
				Log.e("mobiledata", e.toString());
			}
			if (Build.VERSION.SDK_INT < 17) {

				try {
					airplaneModeWasOn = Settings.System.getInt(
							activity.getContentResolver(),
							Settings.System.AIRPLANE_MODE_ON, 0) == 1;
					Log.e("flightmode_enable",
							String.valueOf(airplaneModeWasOn));
					// Unlike the saver mode, this turns airplane mode off when it is on.
					if (airplaneModeWasOn) {
						if (Build.VERSION.SDK_INT < 17) {

							Settings.System.putInt(activity.getContentResolver(),
									Settings.System.AIRPLANE_MODE_ON,
									airplaneModeWasOn ? 0 : 1);
							Intent intent = new Intent(
									Intent.ACTION_AIRPLANE_MODE_CHANGED);
							intent.putExtra("state", !airplaneModeWasOn);
							activity.sendBroadcast(intent);
							Log.e("if", "if");
						}
					}
				} catch (Exception e) {
					Log.e("flightmode_enable", e.toString());
				}
			}
		} else {
			if (Build.VERSION.SDK_INT < 17) {

				try {
					airplaneModeWasOn = Settings.System.getInt(
							activity.getContentResolver(),
							Settings.System.AIRPLANE_MODE_ON, 0) == 1;
					Log.e("flightmode_enable",
							String.valueOf(airplaneModeWasOn));
					if (airplaneModeWasOn) {
						if (Build.VERSION.SDK_INT < 17) {

							Settings.System.putInt(activity.getContentResolver(),
									Settings.System.AIRPLANE_MODE_ON,
									airplaneModeWasOn ? 0 : 1);
							Intent intent = new Intent(
									Intent.ACTION_AIRPLANE_MODE_CHANGED);
							intent.putExtra("state", !airplaneModeWasOn);
							activity.sendBroadcast(intent);
							Log.e("if", "if");
						}
					}
				} catch (Exception e) {
					Log.e("flightmode_enable", e.toString());
				}
			}
		}
		// WIFI Module
		wifiManager = (WifiManager) activity
				.getSystemService(Context.WIFI_SERVICE);

		if (wifiManager.isWifiEnabled())
			wifiManager.setWifiEnabled(false);
		// Bluetooth module

		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// Here getDefaultAdapter runs before the try, so only the state checks and disable are
		// covered by it.
		try {
			if (bluetoothAdapter != null) {

				if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
					bluetoothAdapter.disable();
				} else if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {

				} else {
					int curState = bluetoothAdapter.getState();
				}
			}
		} catch (Exception e) {

		}

		int newTime = 1000 * 30; // 30s

		newTimeout = newTime;
		try {
			// Same timeout read, write and read-back sequence as the other mode methods.
			savedTimeout = Settings.System.getInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT);

			Log.e("newTimeoutTime",
					String.valueOf(newTimeout));
			Log.e("screenTimeoutMillis",
					String.valueOf(savedTimeout));

			Settings.System.putInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT, newTimeout);

			savedTimeout = Settings.System.getInt(activity.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT);

			Log.e("screenTimeoutMillis",
					String.valueOf(savedTimeout));
		} catch (SettingNotFoundException e) {
			e.printStackTrace();
			Log.e("screenTimeoutMillis SettingNotFoundException ", e.toString());
		}
	}
}
