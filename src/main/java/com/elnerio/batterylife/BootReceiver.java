/*
 * Re-runs the hourly alarm scheduling when this receiver gets a broadcast, but only if
 * BoostEveryHour is true or unset; when it is false, nothing is scheduled or cancelled here.
 */
package com.elnerio.batterylife;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

public class BootReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		boolean boostEveryHour = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("BoostEveryHour", true);
		if (boostEveryHour)
		{
			BT_Setting_Boost.initHourService(context);
		}
	}
}
