/*
 * Handles broadcasts carrying battery extras, copying each one into fields on the MainActivity and
 * into PowerSaver.settings, then asking the activity to refresh its battery display and Wi-Fi
 * options. It also logs the current Wi-Fi supplicant state. Every value is logged at error level
 * under its extra name.
 */
package com.elnerio.batterylife;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.elnerio.batterylife.settings.PowerSaver;

class BatteryStatusReceiver3 extends BroadcastReceiver
{
  final MainActivity activity;
  
  BatteryStatusReceiver3(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    WifiManager wifi = (WifiManager)activity.getSystemService(Context.WIFI_SERVICE);
    String wifiState = "" + wifi.getConnectionInfo().getSupplicantState();
    Log.e("supplicant state: ", wifiState);
    // Integer extras fall back to 0 when absent.
    activity.batteryHealth = intent.getIntExtra("health", 0);
    Log.e("health", activity.batteryHealth+"");
    activity.smallIconId = intent.getIntExtra("icon-small", 0);
    Log.e("icon_small", activity.smallIconId+"");
    activity.pluggedType = intent.getIntExtra("plugged", 0);
    Log.e("plugged", activity.pluggedType+"");
    // present and technology are read from the extras bundle, and a missing technology gives a
    // null string.
    activity.batteryPresent = intent.getExtras().getBoolean("present");
    Log.e("present", activity.batteryPresent+"");
    activity.batteryTechnology = intent.getExtras().getString("technology");
    Log.e("technology", activity.batteryTechnology+"");
    activity.batteryTemperature = intent.getIntExtra("temperature", 0);
    Log.e("temperature", activity.batteryTemperature+"");
    activity.batteryVoltage = intent.getIntExtra("voltage", 0);
    Log.e("voltage", activity.batteryVoltage+"");
    activity.cachedLevel = intent.getIntExtra("level", 0);
    Log.e("level", activity.cachedLevel+"");
    activity.batteryStatus = intent.getIntExtra("status", 0);
    Log.e("status", activity.batteryStatus+"");
    activity.batteryScale = intent.getIntExtra("scale", 0);
    Log.e("scale", activity.batteryScale+"");
    // Integer percentage with truncation: level 45 of scale 100 gives 45, and level 33 of scale
    // 200 gives 3300 / 200 = 16. The scale must be nonzero, because its 0 default would make the
    // division throw.
    activity.batteryPercent = activity.cachedLevel * 100 / activity.batteryScale;
    PowerSaver.settings.setHealth(activity.batteryHealth);
    PowerSaver.settings.setLevel(activity.cachedLevel);
    PowerSaver.settings.setPlugged(activity.pluggedType);
    PowerSaver.settings.setScale(activity.batteryScale);
    PowerSaver.settings.setStatus(activity.batteryStatus);
    PowerSaver.settings.setTechnology(activity.batteryTechnology);
    PowerSaver.settings.setTemperature(activity.batteryTemperature);
    PowerSaver.settings.setVoltage(activity.batteryVoltage);
    // The refresh calls run only after all fields and settings are stored.
    activity.updateBatteryInfo();
    activity.showWifiOptions();
  }
}
