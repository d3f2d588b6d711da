/*
 * Broadcast receiver that ignores the intent's action and extras. On every delivery it logs the
 * event and makes the MainActivity it was built with refresh its battery info and then its wifi
 * options.
 */
package com.elnerio.batterylife;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AirplaneModeReceiver
extends BroadcastReceiver {
    final MainActivity activity;

    public AirplaneModeReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onReceive(Context context, Intent intent) {
        Log.d("AirplaneMode", "Service state changed");
        this.activity.updateBatteryInfo();
        this.activity.showWifiOptions();
    }
}
