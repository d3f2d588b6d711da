package com.elnerio.batterylife;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.elnerio.batterylife.settings.PowerSaver;

/**
 * About screen built from res/xml/preference.xml: a share row that opens the share message dialog
 * and a row holding the ad banner.
 */
@SuppressWarnings("deprecation")
public class AboutUS extends PreferenceActivity {

	// The store link put into the share message.
	String appLink = PowerSaver.storeUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preference);

		findPreference("share").setOnPreferenceClickListener(
				new ShareClickListener(this));
	}
}
