/*
 * Shows the sleep-mode confirmation screen and wires its OK and Cancel buttons to listeners that
 * receive this activity. It reads the screen-size code stored under devicesize_flag and hides
 * option rows that do not apply. That code is written by the splash screen: 1 small, 2 normal, 3
 * large, 4 extra large. The preferences, editor, intent, audio manager, window and window
 * attributes are stored in package-visible or protected fields before the listeners are attached,
 * so those listeners can use them.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

@SuppressWarnings({ "deprecation", "static-access" })
public class BT_Sleep_Mode extends Activity {

	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	int savedBrightness;

	boolean airplaneModeOn;
	Intent intent;

	protected BluetoothAdapter bluetoothAdapter;
	protected WifiManager wifiManager;
	AudioManager audioManager;
	Window window;
	WindowManager.LayoutParams windowParams;

	int deviceSizeFlag;

	private Button sleepOkButton, sleepCancelButton;

	private LinearLayout mobileDataLayout, flightModeLayout, vibrateLayout,
			phoneOnLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.btry_sleep_mode);
		intent = getIntent();

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		editor = prefs.edit();
		// Defaults to 0 when the splash screen has not stored a value, which falls into the phone
		// branch below.
		deviceSizeFlag = prefs.getInt("devicesize_flag", 0);

		sleepOkButton = (Button) findViewById(R.id.btnsleepmodeok);
		sleepCancelButton = (Button) findViewById(R.id.btnsleepmodecancel);

		mobileDataLayout = (LinearLayout) findViewById(R.id.llmobile_data);
		flightModeLayout = (LinearLayout) findViewById(R.id.llflight_mode);
		vibrateLayout = (LinearLayout) findViewById(R.id.llvibrate);
		phoneOnLayout = (LinearLayout) findViewById(R.id.llphone_on);

		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		window = getWindow();
		// windowParams is the attributes object of this window, captured before any button
		// listener can run.
		windowParams = window.getAttributes();

		// large and extra large screens
		if (deviceSizeFlag >= 3) {
			mobileDataLayout.setVisibility(View.GONE);
			vibrateLayout.setVisibility(View.GONE);
			phoneOnLayout.setVisibility(View.GONE);
			// On API 17 and later the flight-mode row is hidden on every screen size. Below 17 it
			// stays visible on phones and tablets alike.
			if (Build.VERSION.SDK_INT >= 17) {
				flightModeLayout.setVisibility(View.GONE);
			}
		}
		else {
			if (Build.VERSION.SDK_INT >= 17) {
				flightModeLayout.setVisibility(View.GONE);
			}
		}

		// Each listener gets this activity, so the fields above must be filled before either
		// button can be tapped.
		sleepOkButton.setOnClickListener(new SleepModeEnableListener(this));
		sleepCancelButton.setOnClickListener(new SleepModeCancelListener(this));

	}

}
