/*
 * Keeps a battery widget current while the service is started. onStart loads the default shared
 * preferences and then registers a BatteryChangeReceiver for battery-changed broadcasts. The
 * receiver writes level, status and the static pluggedIn here and calls updateWidget, which draws
 * the percentage, a fill bar and a charging icon into RemoteViews. onDestroy unregisters the
 * receiver and clears the static running flag that onStart sets.
 */
package com.elnerio.batterylife;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.BatteryManager;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

/**
 * Service that listens for battery changes and updates the battery widget.
 */
public class BatteryService2 extends Service
{
	private boolean modeFlag;
	 private int mode;
	 private int interval = 10000;
	/**
	 * Built with this service so the receiver can write its fields; it is registered in onStart
	 * and unregistered in onDestroy.
	 */
	private BroadcastReceiver batteryReceiver = new BatteryChangeReceiver(this);
	private final BatteryServiceStub callback = new BatteryServiceCallbackImpl(this);
	
	/**
	 * Package-private so BatteryChangeReceiver can read the start flag; null until onStart assigns
	 * it.
	 */
	SharedPreferences prefs;

	private SharedPreferences.Editor editor;
	private String subtitleText;
	private String titleText;
	boolean startFlag;
	
	/**
	 * Percentage computed by the receiver from the raw level and scale; read by updateWidget and
	 * getLevel.
	 */
	int level = 0;
	public static boolean pluggedIn = false;
	/**
	 * Raw status extra from the last broadcast, compared with BatteryManager's charging and full
	 * constants.
	 */
	int status = 0;
	
	/**
	 * True from onStart until onDestroy; static, so it can be checked without a service reference.
	 */
	public static boolean running = false;

	public void refresh()
	{
	}

	final void updateWidget(Context context)
	{
		RemoteViews views = new RemoteViews(context.getPackageName(),
						R.layout.widget_battery_layout);
		
		views.setTextViewText(R.id.txtbattery_text,level+"%");
		// Scales the bar to at most 97 pixels: level 50 gives 48, level 100 gives 97, and level 0
		// gives 0.
		int fillWidth = (level*97)/100;
		android.util.Log.e("img_widht", ""+fillWidth);
		
		// A bitmap needs a width of at least one pixel
		Bitmap bitmap = Bitmap.createBitmap(Math.max(fillWidth, 1), 60, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(getResources().getColor(R.color.widgetcolor));
		views.setImageViewBitmap(R.id.imgfill,bitmap);
		
		 // View.INVISIBLE keeps the icon's space in the layout.
		 if(status == BatteryManager.BATTERY_STATUS_CHARGING ||status == BatteryManager.BATTERY_STATUS_FULL)
		 {
			 views.setViewVisibility(R.id.imgcharge_zigzag, View.VISIBLE);
		 }
		 else
		 {
			 views.setViewVisibility(R.id.imgcharge_zigzag, View.INVISIBLE); 
		 }
		 // Tapping the percentage text fires the intent returned by
		 // WidgetBatteryProvider.getOpenAppIntent.
		 views.setOnClickPendingIntent(R.id.txtbattery_text,
					WidgetBatteryProvider.getOpenAppIntent(context));
		
		// The finished views go to WidgetBatteryProvider with the application context rather than
		// the caller's context.
		WidgetBatteryProvider.updateWidget(context.getApplicationContext(), views);
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		// Returning null means clients cannot bind; the service only runs when started.
		return null;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// Unregister the battery receiver.
		if (batteryReceiver != null)
		{
			unregisterReceiver(batteryReceiver);
		}
		
		running=false;
	}
	
	final int getLevel()
	{
		return level;
	}




	@Override
    public void onStart(Intent intent, int startId)
    {
		super.onStart(intent, startId);

    	// Must be assigned before registerReceiver below, since the receiver reads prefs on every
    	// broadcast.
    	prefs=PreferenceManager.getDefaultSharedPreferences(this);
    	editor = prefs.edit();
    	
    	mode=prefs.getInt("mode", 1);
    	modeFlag=prefs.getBoolean("modeflag", false);
    	startFlag=prefs.getBoolean("startflag", false);
	
    	Log.d("BATTERY_STAT", "battery service onCreate");
    	BatteryService2.running = true;
    	
        // Battery-changed is a sticky broadcast, so registering delivers the latest one at once
        // and the widget updates without waiting for the next change.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

	
}
