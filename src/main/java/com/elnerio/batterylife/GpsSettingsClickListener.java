/*
 * On click, stores whether the gps provider is enabled in the activity's gpsEnabled field and
 * opens the location source settings screen for a result.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.util.Log;
import android.view.View;

class GpsSettingsClickListener
implements View.OnClickListener {
    final MainActivity activity;

    GpsSettingsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        Intent intent;
        this.activity.gpsEnabled = this.activity.locationManager.isProviderEnabled("gps");
        Log.e("setOnClickListener gps_enabled", "" + this.activity.gpsEnabled);
        // Both branches open the same screen; only the request code differs, 1 when gps was off at
        // the click and 0 when it was on.
        if (!this.activity.gpsEnabled) {
            intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            this.activity.startActivityForResult(intent, 1);
        } else {
            intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            this.activity.startActivityForResult(intent, 0);
        }
    }
}
