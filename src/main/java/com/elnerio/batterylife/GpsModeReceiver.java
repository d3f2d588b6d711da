/*
 * Receiver that logs a state change for any intent that arrives and has the MainActivity passed at
 * construction refresh its battery info and then its wifi options.
 */
package com.elnerio.batterylife;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class GpsModeReceiver
extends BroadcastReceiver {
    final MainActivity activity;

    public GpsModeReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onReceive(Context context, Intent intent) {
        Log.d("GPSMode", "GPSMode state changed");
        this.activity.updateBatteryInfo();
        this.activity.showWifiOptions();
    }
}
