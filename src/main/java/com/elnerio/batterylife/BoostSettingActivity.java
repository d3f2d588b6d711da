/*
 * Shows the boost settings screen: three checkbox rows backed by default SharedPreferences keys,
 * each unset key read as true. onCreate loads the flags into fields before setupViews shows them
 * and attaches the listener classes. Those listeners share this activity's prefs, editor, checkbox
 * and flag fields, and they commit changes themselves. scheduleBoostAlarm arms or cancels an
 * hourly broadcast to BoostReceiver according to the stored "BoostEveryHour" value.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;
import com.google.android.gms.ads.AdView;
import com.elnerio.batterylife.settings.PowerSaver;

import java.util.Calendar;

public class BoostSettingActivity extends Activity {

	private static final int ALT_REQUEST_CODE = 101246;
	/**
	 * Identifies the boost PendingIntent; reusing it with FLAG_UPDATE_CURRENT makes every call
	 * refer to the same alarm, so cancel finds it and setRepeating replaces it.
	 */
	private static final int BOOST_REQUEST_CODE = 101245;
	CheckBox imgBoostEveryHour;
	CheckBox imgBattery_Status_Notification;
	CheckBox imgAutoStart;
	boolean boostEveryHour;
	boolean batteryStatusNotification;
	boolean autoStart;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	private LinearLayout llBoostEveryHour;
	private LinearLayout llAutoStart;
	private LinearLayout llBattery_Status_Notification;
	private AdView adView = null;

	/**
	 * Works with any Context and reads the preference itself rather than a field, so callers must
	 * commit first. The first run fires one hour after the call, then repeats hourly.
	 */
	public static void scheduleBoostAlarm(Context context) {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.HOUR, 1);
		Intent myIntent = new Intent(context, BoostReceiver.class);
		PendingIntent alarmIntent = PendingIntent.getBroadcast(context,
				BOOST_REQUEST_CODE, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarm = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		boolean boostEveryHour = prefs.getBoolean("BoostEveryHour", true);
		if (boostEveryHour)
			alarm.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
					AlarmManager.INTERVAL_HOUR, alarmIntent);
		else
			alarm.cancel(alarmIntent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.bt_setting_boost);
		PowerSaver.loadAd(this);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// One editor is kept for the activity's life and shared with the checkbox and row
		// listeners, which write through it.
		editor = prefs.edit();
		boostEveryHour = prefs.getBoolean("BoostEveryHour", true);
		autoStart = prefs.getBoolean("AutoStart", true);
		batteryStatusNotification = prefs.getBoolean(
				"Battery_Status_Notification", true);
		// setupViews relies on prefs and the three flags being loaded first.
		setupViews(savedInstanceState);
	}

	void onAutoStartChanged(boolean checked) {
	}

	protected void setupViews(Bundle savedInstanceState) {
		ImageView imgBackButton = (ImageView) findViewById(R.id.imgsettingicon);
		((TextView) findViewById(R.id.txtinfoname))
				.setText(getString(R.string.Setting));
		imgBackButton.setOnClickListener(new BackButtonListener(this));
		llAutoStart = (LinearLayout) findViewById(R.id.llAutoStart);
		llBoostEveryHour = (LinearLayout) findViewById(R.id.llBoostEveryHour);
		llBattery_Status_Notification = (LinearLayout) findViewById(R.id.llBattery_Status_Notification);
		imgBoostEveryHour = (CheckBox) findViewById(R.id.imgBoostEveryHour);
		imgAutoStart = (CheckBox) findViewById(R.id.imgAutoStart);
		imgBattery_Status_Notification = (CheckBox) findViewById(R.id.imgBattery_Status_Notification);
		// The boxes are set before any listener is attached, so this initial state writes no
		// preference and schedules no alarm.
		imgBoostEveryHour.setChecked(boostEveryHour);
		imgAutoStart.setChecked(autoStart);
		imgBattery_Status_Notification.setChecked(batteryStatusNotification);
		imgBoostEveryHour.setOncheckListener(new BoostEveryHourCheckListener(
				this));
		imgAutoStart.setOncheckListener(new AutoStartCheckListener(this));
		imgBattery_Status_Notification
				.setOncheckListener(new BatteryStatusCheckListener(this));
		llAutoStart.setOnClickListener(new AutoStartRowClickListener(this));
		llBoostEveryHour
				.setOnClickListener(new BoostEveryHourRowClickListener(this));
		llBattery_Status_Notification
				.setOnClickListener(new BatteryStatusRowClickListener(this));
	}
}
