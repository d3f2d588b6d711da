package com.elnerio.batterylife;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Logs the reported Wi-Fi state and then refreshes the main activity.
 */
public class WifiStateReceiver
extends BroadcastReceiver {
    final MainActivity activity;

    public WifiStateReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onReceive(Context context, Intent intent) {
        try {
            // Values follow WifiManager's state constants 0 to 4. A missing extra defaults to 4,
            // the unknown state.
            switch (intent.getIntExtra("wifi_state", 4)) {
                case 0: {
                    Log.e("WIFI STATE state: ", "WIFI STATE DISABLED");
                    break;
                }
                case 1: {
                    Log.e("WIFI STATE state: ", "WIFI STATE DISABLED");
                    break;
                }
                case 2: {
                    Log.e("WIFI STATE state: ", "WIFI_STATE_ENABLING");
                    break;
                }
                case 3: {
                    Log.e("WIFI STATE state: ", "WIFI_STATE_ENABLED");
                    break;
                }
                case 4: {
                    Log.e("WIFI STATE state: ", "WIFI_STATE_UNKNOWN");
                    break;
                }
            }
        }
        catch (Exception exception) {}
        // Runs after the switch regardless of state or exception, so every broadcast refreshes the
        // screen.
        this.activity.updateBatteryInfo();
        this.activity.showWifiOptions();
    }
}
