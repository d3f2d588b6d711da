/*
 * Handles each battery status broadcast for BatteryService. It rereads settings from
 * BatteryService.prefs and may play a sound and open MainActivity when charging begins. It also
 * refreshes the power-mode text and posts or cancels the ongoing battery status notification. The
 * static BatteryService.enabled and taskRemoved flags persist across broadcasts, so a launch is
 * tied to a change from a not-charging status to a charging or full one.
 */
package com.elnerio.batterylife;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.BatteryManager;
import android.util.Log;

class BatteryStatusReceiver2 extends BroadcastReceiver {

    final BatteryService service;
    /**
     * These three flags are reread from preferences on every broadcast and used only within that
     * call.
     */
    private boolean startOnCharging;
    private boolean connectingPlug;
    private boolean notifyStatus;

    BatteryStatusReceiver2(BatteryService service) {
        super();
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent batteryStatus) {

        // Missing extras fall back to level 0 and scale 100, which gives a 0 percent reading
        // below.
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

        Log.d("BATTERY_STAT", batteryStatus.getClass().getName());
        int status = batteryStatus.getIntExtra("status", 0);
        Log.e("status", status + "");
        // plugged is only logged; charging is judged from the status extra alone.
        int plugged = batteryStatus.getIntExtra("plugged", 0);
        Log.e("plugged", plugged + "");

        // Rereading preferences on every broadcast means setting changes take effect at the next
        // battery update.
        BatteryService.soundEnabled = BatteryService.prefs.getBoolean("sound", true);
        service.startFlag = BatteryService.prefs.getBoolean("startflag", false);
        startOnCharging = BatteryService.prefs.getBoolean("Start_App_on_Charging", true);
        connectingPlug = BatteryService.prefs.getBoolean("connecting_plug", false);
        notifyStatus = BatteryService.prefs
                .getBoolean("Battery_Status_Notification", true);

        Log.e("start_App_on_Chargingflag", startOnCharging + "");
        Log.e("startbooleanflag", service.startFlag + "");
        Log.e("connecting_plug", connectingPlug + "");
        Log.e("flag_sound", BatteryService.soundEnabled + "");
        Log.e("battery_Status_Notificationflag", notifyStatus + "");

        if (startOnCharging) {
            if (service.startFlag) {
                // While enabled is true, a charging or full status counts as a fresh plug-in: both
                // static flags are cleared, and unless connecting_plug is set the sound plays and
                // MainActivity opens; any other status keeps enabled true.
                if (BatteryService.enabled) {
                    if ((status == BatteryManager.BATTERY_STATUS_CHARGING)
                            || (status == BatteryManager.BATTERY_STATUS_FULL)) {

                        Log.e("call if plug_flag", BatteryService.enabled + "");
                        BatteryService.enabled = false;
                        BatteryService.taskRemoved = false;

                        if (!connectingPlug) {
                            service.playSoundIfEnabled(context);

                            Intent myIntent = new Intent(context, MainActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started
                            // from a receiver context rather than from an activity.
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(myIntent);
                        }
                    } else {
                        Log.e("call else plug_flag", BatteryService.enabled + "");

                        BatteryService.enabled = true;
                    }
                } else {
                    // With enabled false, charging opens MainActivity only when taskRemoved is
                    // set, regardless of connecting_plug, and then clears it; a non-charging
                    // status sets both enabled and taskRemoved, arming the next plug-in.
                    if ((status == BatteryManager.BATTERY_STATUS_CHARGING)
                            || (status == BatteryManager.BATTERY_STATUS_FULL)) {

                        Log.e("if plug_flag", BatteryService.enabled + "");
                        if (BatteryService.taskRemoved) {
                            service.playSoundIfEnabled(context);

                            Intent myIntent = new Intent(context, MainActivity.class);
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(myIntent);
                            BatteryService.taskRemoved = false;
                        }
                        BatteryService.enabled = false;

                    } else {
                        Log.e("else plug_flag", BatteryService.enabled + "");
                        BatteryService.enabled = true;
                        BatteryService.taskRemoved = true;

                    }
                }
            } else {
                // The first broadcast with startflag off only stores it as on; charging checks
                // begin with the next broadcast, which rereads the flag.
                service.editor.putBoolean("startflag", true);
                service.editor.commit();
            }
        }
        service.mode = BatteryService.prefs.getInt("mode", 1);
        service.modeFlag = BatteryService.prefs.getBoolean("modeflag", false);
        if (service.modeFlag) {
            service.alertTitle = "On";
        } else {
            service.alertTitle = "Off";
        }
        // Modes 1 to 3 pick the text; any other value keeps the alertText left by the previous
        // broadcast.
        if (service.mode == 1) {
            service.alertText = context.getResources().getString(
                    R.string.Super_Power_Saving_Mode);
        } else if (service.mode == 2) {
            service.alertText = context.getResources().getString(
                    R.string.Sleep_Mode);
        } else if (service.mode == 3) {
            service.alertText = context.getResources().getString(
                    R.string.Advanced_Customized_Mode);
        }
        // Percent of scale with integer division, e.g. level 3 of scale 5 gives 60 and level 45 of
        // scale 100 gives 45.
        service.levelValue = (level * 100) / scale;

        if (notifyStatus) {
            Intent myIntent = new Intent(context, MainActivity.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_UPDATE_CURRENT lets each broadcast reuse the same pending intent for opening
            // MainActivity.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context, 0, myIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            Notification.Builder myBuilder = new Notification.Builder(context)
                    .setSmallIcon(BatteryService.getBatteryDigitIcon(context,
                            level))
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getResources().getString(
                            R.string.battery_status)
                            + " " + String.valueOf(service.levelValue)
                            + "%")
                    .setContentText(" " + service.alertText + ": " + service.alertTitle)
                    .setLargeIcon(BitmapFactory.decodeResource(
                            service.getResources(),
                            R.drawable.icon_notify))
                    .setOngoing(true);
            Notification notification = myBuilder.build();
            // Ongoing plus FLAG_NO_CLEAR keeps the notification from being cleared by the user,
            // and the fixed notificationId makes each broadcast replace the previous one.
            notification.flags |= Notification.FLAG_NO_CLEAR;

            service.notificationManager.notify(
                    service.notificationId, notification);
        } else {
            // With the status setting off, any status notification already shown is removed.
            service.notificationManager.cancel(service.notificationId);
        }
    }
}
