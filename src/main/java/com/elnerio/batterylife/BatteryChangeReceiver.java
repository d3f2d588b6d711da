/*
 * Turns each battery broadcast into state on the owning BatteryService2 and then redraws the
 * widget through it. onReceive copies the raw status into the service and rereads the start flag
 * from the service's preferences. Only when that flag is set does it update the static pluggedIn
 * flag from the status. It then scales the raw level to a percentage and calls updateWidget, which
 * reads level and status back from the service, so both are written before that call.
 */
package com.elnerio.batterylife;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.Log;

class BatteryChangeReceiver extends BroadcastReceiver
{
	/**
	 * Shared with the service: this receiver writes its status, level and static pluggedIn, and
	 * reads its prefs.
	 */
	private final BatteryService2 service;

	BatteryChangeReceiver(BatteryService2 batteryService2)
	{
		service = batteryService2;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Defaults of 0 and 100 apply when the intent lacks these extras.
		int rawLevel = intent.getIntExtra("level", 0);
		int scale = intent.getIntExtra("scale", 100);

		Log.d("BATTERY_STAT", intent.getClass().getName());
		// Stored before updateWidget runs, because updateWidget picks the charging icon from it; 0
		// when the extra is absent.
		service.status = intent.getIntExtra("status", 0);
		Log.e("status", service.status+"");
		Log.e("level", rawLevel+"");
		Log.e("scale", scale+"");	
			
		// Read on every broadcast, so a change to the stored flag takes effect without restarting
		// the service; prefs is set in the service's onStart before the receiver is registered.
		service.startFlag=service.prefs.getBoolean("startflag", false);	
		Log.e("startbooleanflag", service.startFlag+"");
		// In both branches pluggedIn ends false while charging or full and true
		// otherwise, so its previous value does not change the outcome.
		if(service.startFlag)
		{
		    
		if(BatteryService2.pluggedIn){
			if(service.status == BatteryManager.BATTERY_STATUS_CHARGING ||service.status == BatteryManager.BATTERY_STATUS_FULL)
			{
				
				Log.e("call if plug_flag", BatteryService2.pluggedIn+"");
				BatteryService2.pluggedIn = false;
		}
			else{
				Log.e("call else plug_flag", BatteryService2.pluggedIn+"");
				
			BatteryService2.pluggedIn = true;
			
			}}else
			{

				if(service.status == BatteryManager.BATTERY_STATUS_CHARGING ||service.status == BatteryManager.BATTERY_STATUS_FULL)
				{
					
					Log.e("if plug_flag", BatteryService2.pluggedIn+"");
					BatteryService2.pluggedIn = false;
			}
				else{
					Log.e("else plug_flag", BatteryService2.pluggedIn+"");
					
				BatteryService2.pluggedIn = true;
				
				}
			}
		}
		 
		// Integer division truncates: raw level 57 on scale 100 gives 57, and raw level 3 on scale
		// 7 gives 300 / 7 = 42.
		service.level = rawLevel * 100 / scale;
		service.updateWidget(context);
	}
}
