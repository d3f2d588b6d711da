/*
 * Fills the details screen once, in onCreate, and nothing refreshes it while the screen stays
 * open. showBatteryState turns the raw numbers in PowerSaver.settings into a percentage, units and
 * words, using three switch helpers that map BatteryManager constants to strings. showProfile
 * fills five usage times from the stored profile JSON. Every write goes through setText, which
 * casts each id to a TextView.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elnerio.batterylife.settings.PowerSaver;
import com.elnerio.batterylife.settings.SettingsValues;
import com.elnerio.batterylife.settings.TextFields;

/**
 * Battery details screen: the last battery state stored in PowerSaver.settings, in words, and the
 * device's battery profile stored as JSON under "battery_details" by the splash screen.
 */
public class BT_Details extends Activity {

	private SharedPreferences prefs;
	private LinearLayout modeLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bt_details);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Reads the static PowerSaver.settings as it stands when the screen is created, so the
		// values show the last battery state stored there.
		showBatteryState(PowerSaver.settings);
		showProfile(prefs.getString("battery_details", ""));

		modeLayout = (LinearLayout) findViewById(R.id.llMode);
		modeLayout.setOnClickListener(new DetailsModeClickListener(this));
	}

	private void showBatteryState(SettingsValues values) {
		// The level is raw; with a scale it is shown as a percentage.
		int level = values.getLevel();
		int scale = values.getScale();
		// For example, level 45 and scale 50 give 90, and integer division truncates, so level 2
		// and scale 3 give 66. A scale of 0 or below shows the raw level, which avoids dividing by
		// zero.
		int percent = scale > 0 ? level * 100 / scale : level;

		setText(R.id.txthealth, getHealthText(values.getHealth()));
		setText(R.id.txtcrntbattery, percent + "%");
		// The broadcast gives tenths of a degree Celsius and millivolts.
		setText(R.id.txttemperature, (values.getTemperature() / 10.0f) + " "
				+ getString(R.string.CELSIUS));
		setText(R.id.txtvoltage, values.getVoltage() + " "
				+ getString(R.string.VOLTAGE));
		// A device that reports no technology string gets the "unknown" text instead of "null".
		setText(R.id.txttechonlogy, values.getTechnology() != null ? values
				.getTechnology() : getString(R.string.unknown));
		setText(R.id.txtstatus, getStatusText(values.getStatus()));
		setText(R.id.txtplugged, getPluggedText(values.getPlugged()));
	}

	private void showProfile(String json) {
		// With no stored profile, the five profile fields keep whatever text the layout gives
		// them.
		if (json == null || json.equals("")) {
			return;
		}
		TextFields details = new Gson().fromJson(json, TextFields.class);
		// The leading space makes a value of 12 read "12" followed by a space and the hour string.
		String hours = " " + getString(R.string.HOUR);
		setText(R.id.txtstandby, details.getStandbyTime() + hours);
		setText(R.id.txtphone, details.getTalkTime() + hours);
		setText(R.id.txtNetwork, details.getInternetTime() + hours);
		setText(R.id.txtMusic, details.getMusicTime() + hours);
		setText(R.id.txtVideo, details.getVideoTime() + hours);
	}

	/**
	 * Each id passed in must be a TextView in bt_details, or the cast throws ClassCastException.
	 */
	private void setText(int id, String text) {
		((TextView) findViewById(id)).setText(text);
	}

	/**
	 * Any value not listed here, such as BATTERY_HEALTH_UNKNOWN, falls to "unknown".
	 */
	private String getHealthText(int health) {
		switch (health) {
		case BatteryManager.BATTERY_HEALTH_GOOD:
			return getString(R.string.status_good);
		case BatteryManager.BATTERY_HEALTH_OVERHEAT:
			return getString(R.string.status_overheat);
		case BatteryManager.BATTERY_HEALTH_DEAD:
			return getString(R.string.status_dead);
		case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
			return getString(R.string.status_overmovltage);
		case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
			return getString(R.string.status_unspecifiedfailture);
		case BatteryManager.BATTERY_HEALTH_COLD:
			return getString(R.string.status_cold);
		default:
			return getString(R.string.unknown);
		}
	}

	/**
	 * BATTERY_STATUS_UNKNOWN and any other value show "unknown".
	 */
	private String getStatusText(int status) {
		switch (status) {
		case BatteryManager.BATTERY_STATUS_CHARGING:
			return getString(R.string.charge_charging);
		case BatteryManager.BATTERY_STATUS_DISCHARGING:
			return getString(R.string.charge_discarging);
		case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
			return getString(R.string.charge_notcharging);
		case BatteryManager.BATTERY_STATUS_FULL:
			return getString(R.string.charge_full);
		default:
			return getString(R.string.unknown);
		}
	}

	/**
	 * The plugged values are bit flags (AC 1, USB 2, wireless 4). So 0, meaning running on
	 * battery, or a combined value such as 3 falls to "unknown".
	 */
	private String getPluggedText(int plugged) {
		switch (plugged) {
		case BatteryManager.BATTERY_PLUGGED_AC:
			return getString(R.string.plugged_ac);
		case BatteryManager.BATTERY_PLUGGED_USB:
			return getString(R.string.plugged_usb);
		case BatteryManager.BATTERY_PLUGGED_WIRELESS:
			return getString(R.string.plugged_wireless);
		default:
			return getString(R.string.unknown);
		}
	}
}
