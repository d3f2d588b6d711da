/*
 * Builds the settings screen with three toggles: start the app on charging, a battery-status
 * notification and a charging sound. Each flag is read from the default shared preferences and
 * shown in a checkbox. A listener, given this activity, is attached to the row holding each
 * checkbox, and the header icon gets its own listener. The fields are package-visible, so those
 * listener classes can reach the checkboxes, preferences and editor kept here.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;
import com.google.android.gms.ads.AdView;
import com.elnerio.batterylife.settings.PowerSaver;

public class BT_Setting extends Activity {

	/**
	 * Mirror the stored flags; they are set once in onCreate, after the views are looked up.
	 */
	CheckBox startAppCheckBox, batteryStatusCheckBox,
			chargingSoundCheckBox;

	private LinearLayout batteryStatusLayout, startAppLayout,
			chargingSoundLayout;

	private AdView adView;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;

	boolean startAppOnCharging, batteryStatusNotification;
	boolean chargingSound;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.bt_setting);
		
		PowerSaver.loadAd(this);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// One editor is opened here and kept for the activity's lifetime, so code holding this
		// activity can write through it.
		editor = prefs.edit();

		// All three flags default to true, so on a fresh install every box shows ticked before
		// anything is saved.
		startAppOnCharging = prefs.getBoolean("Start_App_on_Charging", true);
		batteryStatusNotification = prefs.getBoolean(
				"Battery_Status_Notification", true);
		chargingSound = prefs.getBoolean("sound", true);

		ImageView settingImageView = (ImageView) findViewById(R.id.imgsettingicon);
		((TextView) findViewById(R.id.txtinfoname))
				.setText(getString(R.string.Setting));
		settingImageView.setOnClickListener(new SettingFinishListener(this));

		batteryStatusLayout = (LinearLayout) findViewById(R.id.llBattery_Status_Notification);
		startAppLayout = (LinearLayout) findViewById(R.id.llStart_App_on_Charging);
		chargingSoundLayout = (LinearLayout) findViewById(R.id.llCharging_sound);

		startAppCheckBox = (CheckBox) findViewById(R.id.imgStart_App_on_Charging);
		batteryStatusCheckBox = (CheckBox) findViewById(R.id.imgBattery_Status_Notification);
		chargingSoundCheckBox = (CheckBox) findViewById(R.id.imgCharging_sound);

		// Must run after both findViewById and the preference reads; before that the checkbox
		// fields are null and the flags false.
		chargingSoundCheckBox.setChecked(chargingSound);
		startAppCheckBox.setChecked(startAppOnCharging);
		batteryStatusCheckBox.setChecked(batteryStatusNotification);

		// Clicks are attached to the whole row layouts, not to the checkboxes, so a tap anywhere
		// in a row reaches the listener.
		chargingSoundLayout.setOnClickListener(new SoundToggleListener(this));
		batteryStatusLayout
				.setOnClickListener(new BatteryStatusToggleListener(this));
		startAppLayout
				.setOnClickListener(new ChargingStartToggleListener(this));

	}

}
