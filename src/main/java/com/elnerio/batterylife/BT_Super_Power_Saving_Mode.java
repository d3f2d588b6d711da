/*
 * Shows the super power-saving confirmation screen and wires its OK and Cancel buttons to
 * listeners that receive this activity. It reads the screen-size code the splash screen stored
 * under devicesize_flag (1 small to 4 extra large) and hides option rows that do not apply. The
 * preferences, editor, intent, window, window attributes and audio manager are stored in fields
 * first, so the listeners find them filled when a button is tapped.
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
public class BT_Super_Power_Saving_Mode extends Activity {

	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	int savedBrightness;

	boolean airplaneModeOn;
	Intent intent;

	protected BluetoothAdapter bluetoothAdapter;
	WifiManager wifiManager;
	AudioManager audioManager;
	Window window;
	WindowManager.LayoutParams windowParams;
	int newTimeoutTime, screenTimeoutMillis;
	int deviceSizeFlag;

	private Button savingOkButton, savingCancelButton;

	private LinearLayout mobileDataLayout, flightModeLayout, vibrateLayout,
			phoneOnLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.btry_super_saving_mode);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		editor = prefs.edit();
		// Defaults to 0 when the splash screen never stored a value, which takes the phone branch
		// below.
		deviceSizeFlag = prefs.getInt("devicesize_flag", 0);

		intent = getIntent();

		window = getWindow();
		// The current window attributes object, captured before either button listener can run.
		windowParams = window.getAttributes();

		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		savingOkButton = (Button) findViewById(R.id.btnsavingmodeok);
		savingCancelButton = (Button) findViewById(R.id.btnsavingmodecancel);

		mobileDataLayout = (LinearLayout) findViewById(R.id.llmobile_data);
		flightModeLayout = (LinearLayout) findViewById(R.id.llflight_mode);
		vibrateLayout = (LinearLayout) findViewById(R.id.llvibrate);
		phoneOnLayout = (LinearLayout) findViewById(R.id.llphone_on);

		// for tablets
		if (deviceSizeFlag >= 3) {
			vibrateLayout.setVisibility(View.GONE);
			phoneOnLayout.setVisibility(View.GONE);
			mobileDataLayout.setVisibility(View.GONE);
			// On API 17 and later the flight-mode row is hidden on every screen size; below 17 it
			// stays visible for phones and tablets alike.
			if (Build.VERSION.SDK_INT >= 17) {
				flightModeLayout.setVisibility(View.GONE);
			}
		}
		else {
			if (Build.VERSION.SDK_INT >= 17) {
				flightModeLayout.setVisibility(View.GONE);
			}
		}

		// Both listeners receive this activity, so every field above must be set before these
		// lines.
		savingOkButton.setOnClickListener(new PowerSavingOnClickListener(this));
		savingCancelButton.setOnClickListener(new PowerSavingCancelListener(this));

	}
}
