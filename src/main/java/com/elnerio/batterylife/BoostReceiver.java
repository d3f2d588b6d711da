/*
 * On each broadcast it receives, kills background apps through BT_Optimize_screen. Then, unless
 * the stored notification preference is false, it posts a notification showing the free memory.
 * Any exception in these steps is caught and printed, so a failure while killing apps also skips
 * the notification.
 */
package com.elnerio.batterylife;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elnerio.batterylife.settings.PowerSaver;

public class BoostReceiver extends BroadcastReceiver
{
	private void showBoostNotification(Context context)
	{
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(info);
		// availMem is in bytes, and dividing by 1024 * 1024 gives whole mebibytes: 1,610,612,736
		// bytes gives 1536.
		long freeRAM = info.availMem / (1024 * 1024);
		
		// freeRAM is passed to String.format as a long, so the boostMessage string's placeholder
		// must accept an integer, such as %d.
		Notification notification = new Notification.Builder(context)
		.setContentTitle(context.getString(R.string.BoostingDone))
		.setContentText(String.format(context.getString(R.string.boostMessage), freeRAM))
		.setSmallIcon(R.drawable.icon_notify)
		.build();
		// Id 1, as ServiceBooster uses, so a later run replaces this notification.
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(1, notification);
	}
	
	private boolean isProtected(String packageName)
	{
		return packageName.equalsIgnoreCase("system")
				|| packageName.equalsIgnoreCase("com.android.phone")
				|| packageName.startsWith("com.android")
				|| packageName.contains(PowerSaver.buildPackageName());
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		try
		{
			// No progress bar is passed here, unlike BoostTask, which passes its activity's bar.
			BT_Optimize_screen.killBackgroundApps(context, null);
			SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
			// The default is true, as the settings screens show it, so only a stored false hides it.
			boolean notifyBack = sharedPref.getBoolean("Battery_Status_Notification", true);
			if(notifyBack)
			{
				showBoostNotification(context);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
}
