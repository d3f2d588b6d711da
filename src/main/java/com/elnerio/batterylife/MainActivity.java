/*
 * In onCreate it binds the views, gives each row and button its own listener object built with
 * this activity, and registers four receivers (battery, airplane mode, location providers, Wi-Fi
 * state) that also take the activity and work on its fields. onResume reads the mode and switch
 * state again from preferences and redraws through updateBatteryInfo and showWifiOptions, so
 * changes made on other screens show on return. The receivers live from onCreate to onDestroy. The
 * static preferences, editor, app name and interstitial are overwritten by each new instance.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.materialdesign.views.Switch;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.elnerio.batterylife.settings.PowerSaver;
import com.elnerio.batterylife.settings.StateFlags;
import com.elnerio.batterylife.settings.TextFields;

/**
 * Main screen: the battery level and figures from the battery broadcast, the power-saving switch
 * for the mode chosen in the mode list (prefs "mode"), the quick options and the ways to the other
 * screens. Listeners and receivers work on the package-private fields below.
 */
public class MainActivity extends Activity {
	// Default preferences, shared with the splash, the mode list and the service.
	static SharedPreferences prefs;
	static SharedPreferences.Editor prefsEditor;
	static String appName;
	/**
	 * Replaced by the new InterstitialAd each time onCreate runs.
	 */
	static InterstitialAd interstitialAd;

	// Filled in by BatteryStatusReceiver3 from the battery broadcast.
	int batteryHealth, smallIconId, pluggedType, batteryTemperature, batteryVoltage;
	/**
	 * batteryPercent drives the text, the fill height and the time-left estimate. It stays 0 until
	 * the first battery broadcast is handled.
	 */
	int cachedLevel, batteryStatus, batteryScale, batteryPercent;
	boolean batteryPresent;
	String batteryTechnology;

	// Power-saving switch: powerMode is prefs "mode" (1 super power saving, 2 sleep, 3 advanced
	// customised), isPowerSaving is prefs "modeflag".
	Switch modeSwitch;
	boolean isPowerSaving;
	int powerMode;
	/**
	 * Read once in onCreate and compared with Configuration.SCREENLAYOUT_SIZE_LARGE to choose how
	 * the sound option works.
	 */
	int screenSizeClass;
	String customModeJson;
	StateFlags customModeFlags;
	int customBrightness, customStandbyIndex;
	boolean customMute, customVibrate;

	// Quick options.
	WifiManager wifiManager;
	BluetoothAdapter bluetoothAdapter;
	AudioManager audioManager;
	LocationManager locationManager;
	ImageView wifiIcon, bluetoothIcon, dataIcon, flightModeIcon, gpsIcon, soundIcon, brightnessIcon, timeoutIcon;
	boolean airplaneModeOn, gpsEnabled, mobileDataEnabled;
	/**
	 * Holds the music stream volume on large screens and the ringer mode on others, so its meaning
	 * depends on screenSizeClass.
	 */
	int soundLevel;
	// 1 to 4 for the first four brightness steps, 0 after the brightest, so a click moves one step on.
	int brightnessLevel;
	int screenTimeoutMs;
	Window window;
	WindowManager.LayoutParams windowParams;

	// The system's battery usage screen.
	Intent powerUsageIntent;

	private TextView batteryText, hoursText, minutesText, temperatureText, voltageText, capacityText, modeText;
	private ImageView fillImage;
	/**
	 * Taken from the frame's layout params rather than its measured size, so it is the value the
	 * layout declares.
	 */
	private int fillHeight;

	private BatteryStatusReceiver3 batteryReceiver;
	private AirplaneModeReceiver airplaneModeReceiver;
	private GpsModeReceiver gpsModeReceiver;
	private WifiStateReceiver wifiStateReceiver;

	/**
	 * Reads the screen size class the splash stored into PowerSaver.deviceSizeFlag (0 while no
	 * preferences are open yet).
	 */
	static void applyModeLayout() {
		// The null check lets this be called before any onCreate has opened the preferences; in
		// that case PowerSaver.deviceSizeFlag is left as it is.
		if (prefs != null) {
			PowerSaver.deviceSizeFlag = prefs.getInt("devicesize_flag", 0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// prefs has to be set before applyModeLayout runs, or that call would do nothing.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		applyModeLayout();
		screenSizeClass = prefs.getInt("devicesize_flag", 0);

		appName = getString(R.string.app_name_BATTERY);
		((TextView) findViewById(R.id.txtinfoname)).setText(appName);

		wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		window = getWindow();
		windowParams = window.getAttributes();
		// Only built here; the listeners start it.
		powerUsageIntent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);

		batteryText = (TextView) findViewById(R.id.txtbattery_text);
		hoursText = (TextView) findViewById(R.id.txtHours);
		minutesText = (TextView) findViewById(R.id.txtMins);
		temperatureText = (TextView) findViewById(R.id.txtTemp);
		voltageText = (TextView) findViewById(R.id.txtVoltage);
		capacityText = (TextView) findViewById(R.id.txtCapacity);
		modeText = (TextView) findViewById(R.id.txtmode);
		fillImage = (ImageView) findViewById(R.id.imgfill);
		// The fill grows to the frame's declared height at 100 %.
		fillHeight = ((FrameLayout) findViewById(R.id.llfillrect)).getLayoutParams().height;

		modeSwitch = (Switch) findViewById(R.id.imgbtnmodeon);
		wifiIcon = (ImageView) findViewById(R.id.imgbtnwifi);
		bluetoothIcon = (ImageView) findViewById(R.id.imgbtnbluetooth);
		dataIcon = (ImageView) findViewById(R.id.imgbtnData);
		flightModeIcon = (ImageView) findViewById(R.id.imgbtnFlightmode);
		gpsIcon = (ImageView) findViewById(R.id.imgbtngps);
		soundIcon = (ImageView) findViewById(R.id.imgbtnSound);
		brightnessIcon = (ImageView) findViewById(R.id.imgbtnbrightness);
		timeoutIcon = (ImageView) findViewById(R.id.imgbtnTimeout);

		modeSwitch.setOncheckListener(new ModeSwitchListener(this));
		modeText.setOnClickListener(new ModeToggleClickListener(this));
		findViewById(R.id.llwifi).setOnClickListener(new WifiToggleClickListener(this));
		findViewById(R.id.llbluetooth).setOnClickListener(new BluetoothToggleClickListener(this));
		findViewById(R.id.llData).setOnClickListener(new DisplayToggleClickListener(this));
		findViewById(R.id.llFlightmode).setOnClickListener(new AirplaneModeClickListener(this));
		findViewById(R.id.llgps).setOnClickListener(new GpsSettingsClickListener(this));
		findViewById(R.id.llSound).setOnClickListener(new SoundModeClickListener2(this));
		findViewById(R.id.llbrightness).setOnClickListener(new BrightnessClickListener(this));
		findViewById(R.id.llTimeout).setOnClickListener(new TimeoutClickListener(this));

		findViewById(R.id.imgbtnaboutus).setOnClickListener(new AboutClickListener(this));
		findViewById(R.id.imgbtnmodesetting).setOnClickListener(new SettingsClickListener(this));
		findViewById(R.id.llbetteryimage).setOnClickListener(new IntentClickListener(this));
		findViewById(R.id.txtoptimize).setOnClickListener(new OptimizeClickListener(this));
		findViewById(R.id.imgbtnboost).setOnClickListener(new ServiceStartClickListener(this));
		findViewById(R.id.llBattery).setOnClickListener(new EmptyClickListener(this));
		findViewById(R.id.llCharge).setOnClickListener(new ChargeClickListener(this));
		findViewById(R.id.llMode).setOnClickListener(new ModeSettingClickListener(this));
		findViewById(R.id.llbatttery_Details).setOnClickListener(new DetailsClickListener2(this));
		findViewById(R.id.llTask_Killer).setOnClickListener(new TaskKillerClickListener(this));

		// The receivers are created after every view and manager above is in place, because their
		// handlers work on those fields. ACTION_BATTERY_CHANGED is sticky, so the battery receiver
		// gets the current state as soon as it is registered.
		batteryReceiver = new BatteryStatusReceiver3(this);
		airplaneModeReceiver = new AirplaneModeReceiver(this);
		gpsModeReceiver = new GpsModeReceiver(this);
		wifiStateReceiver = new WifiStateReceiver(this);
		registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		registerReceiver(airplaneModeReceiver, new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED));
		registerReceiver(gpsModeReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
		registerReceiver(wifiStateReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));

		PowerSaver.refreshNotificationService(this);
		PowerSaver.loadAd(this);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(PowerSaver.getAdUnitId());
		interstitialAd.setAdListener(new MainAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The mode list and the settings screens may have changed the mode or the options.
		powerMode = prefs.getInt("mode", 1);
		isPowerSaving = prefs.getBoolean("modeflag", false);
		modeSwitch.setChecked(isPowerSaving);
		// On the first resume this may still show 0 %, if no battery broadcast has been handled
		// yet.
		updateBatteryInfo();
		showWifiOptions();
	}

	@Override
	protected void onDestroy() {
		// Each receiver is registered exactly once in onCreate, so these four calls balance those
		// registrations.
		unregisterReceiver(batteryReceiver);
		unregisterReceiver(airplaneModeReceiver);
		unregisterReceiver(gpsModeReceiver);
		unregisterReceiver(wifiStateReceiver);
		super.onDestroy();
	}

	/**
	 * Shows the last battery broadcast (percent and fill, temperature in tenths of a degree,
	 * voltage in millivolts), the stored battery profile with the standby time left at this
	 * percent, and the chosen mode.
	 */
	void updateBatteryInfo() {
		batteryText.setText(batteryPercent + "%");
		ViewGroup.LayoutParams fillParams = fillImage.getLayoutParams();
		// The multiplication comes first so that integer math keeps precision. For example,
		// fillHeight 200 at 45 % gives 9000 / 100 = 90, whereas dividing first would give 0.
		fillParams.height = fillHeight * batteryPercent / 100;
		fillImage.setLayoutParams(fillParams);
		// For example, 312 shows as 31.2.
		temperatureText.setText((batteryTemperature / 10.0f) + " " + getString(R.string.CELSIUS));
		voltageText.setText(batteryVoltage + " " + getString(R.string.VOLTAGE));

		String json = prefs.getString("battery_details", "");
		// Until a profile is stored, the capacity and time labels keep their earlier text.
		if (!json.equals("")) {
			TextFields details = new Gson().fromJson(json, TextFields.class);
			capacityText.setText(details.getBatteryCapacity() + " " + getString(R.string.AMPERHOURS));
			// Standby hours of a full battery, scaled to the percent left.
			int minutesLeft = Integer.parseInt(details.getStandbyTime()) * 60 * batteryPercent / 100;
			// The standby time must be a whole-number string, or parseInt throws. For example, 20
			// hours at 37 % gives 20 * 60 * 37 / 100 = 444 minutes, shown as 7 hours and 24
			// minutes.
			hoursText.setText((minutesLeft / 60) + " " + getString(R.string.HOUR));
			minutesText.setText((minutesLeft % 60) + " " + getString(R.string.MINUTE));
		}

		// Any other value, including the default 1, shows super power saving.
		if (powerMode == 2) {
			modeText.setText(R.string.Sleep_Mode);
		} else if (powerMode == 3) {
			modeText.setText(R.string.Advanced_Customized_Mode);
		} else {
			modeText.setText(R.string.Super_Power_Saving_Mode);
		}
	}

	/**
	 * Sets each quick option's icon from the real state; an icon with an underscore before the
	 * size (wifi_36) marks on, without (wifi36) off.
	 */
	void showWifiOptions() {
		wifiIcon.setImageResource(wifiManager.isWifiEnabled() ? R.drawable.wifi_36 : R.drawable.wifi36);

		// A device with no Bluetooth adapter gets null here and shows the off icon. States such as
		// turning on also count as off.
		if (bluetoothAdapter != null && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
			bluetoothIcon.setImageResource(R.drawable.bluetooh_36);
		} else {
			bluetoothIcon.setImageResource(R.drawable.bluetooh36);
		}

		mobileDataEnabled = isMobileDataEnabled();
		dataIcon.setImageResource(mobileDataEnabled ? R.drawable.data_36 : R.drawable.data36);

		// From API 17 the airplane-mode value is stored in Settings.Global, so older versions read
		// it from Settings.System.
		if (Build.VERSION.SDK_INT < 17) {
			airplaneModeOn = Settings.System.getInt(getContentResolver(), "airplane_mode_on", 0) == 1;
		} else {
			airplaneModeOn = Settings.Global.getInt(getContentResolver(), "airplane_mode_on", 0) == 1;
		}
		flightModeIcon.setImageResource(airplaneModeOn ? R.drawable.flight_36 : R.drawable.flight36);

		gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		gpsIcon.setImageResource(gpsEnabled ? R.drawable.gps_36 : R.drawable.gps36);

		// The same steps SoundModeClickListener2 cycles through.
		if (screenSizeClass >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
			// For example, a volume of 3 falls in the "<= 4" step and shows sound_2_32. A volume
			// of 0 shows the silent icon.
			soundLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (soundLevel <= 0) {
				soundIcon.setImageResource(R.drawable.silent_32);
			} else if (soundLevel <= 2) {
				soundIcon.setImageResource(R.drawable.sound_1_32);
			} else if (soundLevel <= 4) {
				soundIcon.setImageResource(R.drawable.sound_2_32);
			} else {
				soundIcon.setImageResource(R.drawable.sound_3_32);
			}
		} else {
			soundLevel = audioManager.getRingerMode();
			if (soundLevel == AudioManager.RINGER_MODE_SILENT) {
				soundIcon.setImageResource(R.drawable.silent_32);
			} else if (soundLevel == AudioManager.RINGER_MODE_VIBRATE) {
				soundIcon.setImageResource(R.drawable.vibrate_32);
			} else {
				soundIcon.setImageResource(R.drawable.sound_3_32);
			}
		}

		// The backlight values BrightnessClickListener writes: 25, 63, 127, 191, 255.
		int backlight = Settings.System.getInt(getContentResolver(), "screen_brightness", 255);
		// For example, a backlight of 100 lands on step 3. When the setting is missing, the
		// default 255 gives the brightest step and level 0.
		if (backlight <= 25) {
			brightnessLevel = 1;
			brightnessIcon.setImageResource(R.drawable.brightness_1_36);
		} else if (backlight <= 63) {
			brightnessLevel = 2;
			brightnessIcon.setImageResource(R.drawable.brightness_2_36);
		} else if (backlight <= 127) {
			brightnessLevel = 3;
			brightnessIcon.setImageResource(R.drawable.brightness_3_36);
		} else if (backlight <= 191) {
			brightnessLevel = 4;
			brightnessIcon.setImageResource(R.drawable.brightness_4_36);
		} else {
			brightnessLevel = 0;
			brightnessIcon.setImageResource(R.drawable.brightness_5_36);
		}

		// When the setting is missing, 0 shows the 15 s icon. For example, 45000 ms falls in the
		// "<= 60000" step and shows the 1 min icon.
		int timeout = Settings.System.getInt(getContentResolver(), "screen_off_timeout", 0);
		if (timeout <= 15000) {
			timeoutIcon.setImageResource(R.drawable.timeout_15s36);
		} else if (timeout <= 30000) {
			timeoutIcon.setImageResource(R.drawable.timeout_30s_36);
		} else if (timeout <= 60000) {
			timeoutIcon.setImageResource(R.drawable.timeout_1m_36);
		} else if (timeout <= 120000) {
			timeoutIcon.setImageResource(R.drawable.timeout_2m_36);
		} else if (timeout <= 600000) {
			timeoutIcon.setImageResource(R.drawable.timeout_10m_36);
		} else {
			timeoutIcon.setImageResource(R.drawable.timeout_30m_36);
		}
	}

	boolean isMobileDataEnabled() {
		return PowerSaver.isMobileDataEnabled(this);
	}

	void setMobileData(boolean enabled, Context context) {
		// Uses the context it is passed rather than this activity.
		PowerSaver.setMobileDataEnabled(enabled, context);
	}

	/** Index 0 to 5 as TimeoutClickListener counts it: 15 s, 30 s, 1 min, 2 min, 10 min, 30 min. */
	void setScreenTimeout(int index) {
		// The index goes to PowerSaver.setScreenTimeout unchanged, without any range check here.
		PowerSaver.setScreenTimeout(index, this);
	}
}
