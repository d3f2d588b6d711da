/*
 * Logs the wifi state carried by an incoming broadcast, then has the MainActivity refresh its
 * battery info and wifi options.
 */
package com.elnerio.batterylife;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.util.Log;

public class WifiStateReceiver
extends BroadcastReceiver {
    final MainActivity activity;

    public WifiStateReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onReceive(Context context, Intent intent) {
        // A value outside the five cases is not logged, and any exception raised while reading or
        // logging is swallowed.
        try {
            // A missing extra counts as the unknown state.
            switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                // DISABLING logs the same text as DISABLED, so the log cannot tell the two apart.
                case WifiManager.WIFI_STATE_DISABLING: {
                    Log.e("WIFI STATE state: ", "WIFI STATE DISABLED");
                    break;
                }
                case WifiManager.WIFI_STATE_DISABLED: {
                    Log.e("WIFI STATE state: ", "WIFI STATE DISABLED");
                    break;
                }
                case WifiManager.WIFI_STATE_ENABLING: {
                    Log.e("WIFI STATE state: ", "WIFI_STATE_ENABLING");
                    break;
                }
                case WifiManager.WIFI_STATE_ENABLED: {
                    Log.e("WIFI STATE state: ", "WIFI_STATE_ENABLED");
                    break;
                }
                case WifiManager.WIFI_STATE_UNKNOWN: {
                    Log.e("WIFI STATE state: ", "WIFI_STATE_UNKNOWN");
                    break;
                }
            }
        }
        catch (Exception exception) {}
        // The refresh runs after the try on every broadcast, whatever the state and even if
        // logging failed.
        this.activity.updateBatteryInfo();
        this.activity.showWifiOptions();
    }
}
