/*
 * Alarm receiver that reschedules the boost alarm through BoostSettingActivity each time it fires,
 * unless the BoostEveryHour preference is off.
 */
package com.elnerio.batterylife;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class BoostAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing preference counts as enabled.
        if (prefs.getBoolean("BoostEveryHour", true)) {
            BoostSettingActivity.scheduleBoostAlarm(context);
        }
    }
}
