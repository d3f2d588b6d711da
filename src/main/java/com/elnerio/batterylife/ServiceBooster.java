/*
 * Receives the hourly alarm broadcast and kills background apps through
 * BT_Optimize_screen.killBackgroundApps without a progress bar. If the status notification option
 * is on, it then posts a notification reporting free memory in megabytes. Any exception from
 * either step is caught and printed, so it does not escape onReceive.
 */
package com.elnerio.batterylife;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.elnerio.batterylife.settings.PowerSaver;

public class ServiceBooster extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        try
        {
            // Null is passed for the progress bar because there is no screen here; SpeedUp passes
            // its own bar instead.
            BT_Optimize_screen.killBackgroundApps(context, null);
            // An unset key counts as on, as the settings screens show it.
            boolean notify = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("Battery_Status_Notification", true);
            if (notify) {
                sendNotification(context);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }


    private void sendNotification(Context context)
    {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 0);
        // Creating the notification.
        Notification notification = new Notification(R.drawable.icon_notify, MainActivity.appName, System.currentTimeMillis());
        notification.defaults |= Notification.DEFAULT_ALL;
        // Plain assignment replaces any other flags; auto cancel removes the notification once it
        // is tapped, which opens MainActivity.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        // Converts bytes to whole megabytes with truncating division, for example 314,572,800
        // bytes gives 300.
        long availableMegs = mi.availMem / 1048576L;
        notification.setLatestEventInfo(context, context.getString(R.string.BoostingDone), String.format(context.getString(R.string.boostMessage), availableMegs), pendingIntent);
        // The fixed id 1 means each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(1, notification);
    }

    // whether the process name belongs to the system or to this app

    private boolean IsSystemProcessName(String processName)
    {
        // Matches "system" or "com.android.phone" in any case, any name starting with com.android
        // (case-sensitive), or any name containing the package name from PowerSaver.
        return (processName.equalsIgnoreCase("system")) || (processName.equalsIgnoreCase("com.android.phone")) || (processName.startsWith("com.android")) || (processName.contains(PowerSaver.buildPackageName()));
    }
}
