package com.elnerio.batterylife;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * The battery widget. BatteryService2 draws it on every battery broadcast; this provider only
 * makes sure that service runs.
 */
public class WidgetBatteryProvider extends AppWidgetProvider
{
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		// Starting it again would register its receiver a second time.
		if (!BatteryService2.running)
		{
			context.startService(new Intent(context, BatteryService2.class));
		}
	}

	/**
	 * Opens the app the way the launcher does, through the splash screen.
	 */
	static PendingIntent getOpenAppIntent(Context context)
	{
		Intent intent = new Intent(context, BT_SplashScreen.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Shows the views on every placed battery widget.
	 */
	static void updateWidget(Context context, RemoteViews views)
	{
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		int[] widgetIds = manager.getAppWidgetIds(new ComponentName(context, WidgetBatteryProvider.class));
		manager.updateAppWidget(widgetIds, views);
	}
}
