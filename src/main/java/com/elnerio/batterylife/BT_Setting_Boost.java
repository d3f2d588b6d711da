/*
 * Settings screen for three boolean options kept in the default SharedPreferences under the keys
 * BoostEveryHour, AutoStart and Battery_Status_Notification, each read with a default of true.
 * Each option can be changed by its checkbox or by tapping its surrounding row, and both paths
 * write the new value and commit it at once through one shared editor. Changing the hourly boost
 * option then calls initHourService, which reads the stored value and either schedules a repeating
 * hourly broadcast to ServiceBooster or cancels it. BootReceiver calls the same static method, so
 * the screen and the receiver share the key, the default and the alarm request code.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;

import java.util.Calendar;

public class BT_Setting_Boost extends Activity
{
    /**
     * Request code for the hourly alarm's PendingIntent; scheduling and cancelling match each
     * other because both use this same code with the same ServiceBooster intent.
     */
    private static final int HOUR_ID = 101245;
    private static final int AUTOSTART_ID = 101246;
    private LinearLayout llAutoStart;
    private LinearLayout llBoostEveryHour;
    private LinearLayout llBattery_Status_Notification;

    /**
     * Cached copies of the stored flags; the row click handlers re-read the preference before
     * toggling instead of trusting these fields.
     */
    private boolean BoostEveryHourflag = false;
    private boolean AutoStartflag = false;
    private boolean NotifFlag = false;

    private CheckBox imgBoostEveryHour;
    private CheckBox imgAutoStart;
    private CheckBox imgBattery_Status_Notification;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bt_setting_boost);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // One editor is kept for the activity's lifetime and reused by every handler below.
        editor = preferences.edit();

        // An unset key reads as enabled here, matching the default used by initHourService and
        // BootReceiver.
        BoostEveryHourflag = preferences.getBoolean("BoostEveryHour", true);
        AutoStartflag = preferences.getBoolean("AutoStart", true);
        NotifFlag = preferences.getBoolean("Battery_Status_Notification", true);

        ImageView imgsettingicon = (ImageView) findViewById(R.id.imgsettingicon);

        TextView txtinfoname = (TextView) findViewById(R.id.txtinfoname);
        txtinfoname.setText(getString(R.string.Setting));

        // The header icon acts as a back button and closes this screen.
        imgsettingicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v)
            {
                finish();
            }

        });

        llAutoStart = (LinearLayout) findViewById(R.id.llAutoStart);
        llBoostEveryHour = (LinearLayout) findViewById(R.id.llBoostEveryHour);
        llBattery_Status_Notification = (LinearLayout) findViewById(R.id.llBattery_Status_Notification);

        imgBoostEveryHour = (CheckBox) findViewById(R.id.imgBoostEveryHour);
        imgAutoStart = (CheckBox) findViewById(R.id.imgAutoStart);
        imgBattery_Status_Notification = (CheckBox) findViewById(R.id.imgBattery_Status_Notification);

        imgBoostEveryHour.setChecked(BoostEveryHourflag);
        imgAutoStart.setChecked(AutoStartflag);
        imgBattery_Status_Notification.setChecked(NotifFlag);

        // commit() writes synchronously, so initHourService, which reads the preference itself,
        // sees the new value. Calling it before commit would schedule from the old state.
        imgBoostEveryHour.setOncheckListener(new CheckBox.OnCheckListener() {
            @Override
            public void onCheck(CheckBox view, boolean check) {
                editor.putBoolean("BoostEveryHour", check);
                editor.commit();
                initHourService(getApplicationContext());

            }
        });
        imgAutoStart.setOncheckListener(new CheckBox.OnCheckListener() {
            @Override
            public void onCheck(CheckBox view, boolean check) {
                editor.putBoolean("AutoStart", check);
                editor.commit();
                onAutoStart(check);
            }
        });
        imgBattery_Status_Notification.setOncheckListener(new CheckBox.OnCheckListener() {
            @Override
            public void onCheck(CheckBox view, boolean check) {
                editor.putBoolean("Battery_Status_Notification", check);
                editor.commit();

            }
        });

        llAutoStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Toggles from the stored value, not from the checkbox: if AutoStart is stored as
                // true, the box is unchecked, false is committed and onAutoStart(false) is called.
                AutoStartflag = preferences.getBoolean("AutoStart", true);
                imgAutoStart.setChecked(!AutoStartflag);
                editor.putBoolean("AutoStart", !AutoStartflag);
                editor.commit();
                onAutoStart(!AutoStartflag);
            }

        });

        llBoostEveryHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Same toggle pattern; the commit comes before initHourService, so a stored true
                // becomes false and the alarm is cancelled.
                BoostEveryHourflag = preferences.getBoolean("BoostEveryHour", true);
                imgBoostEveryHour.setChecked(!BoostEveryHourflag);
                editor.putBoolean("BoostEveryHour", !BoostEveryHourflag);
                editor.commit();
                initHourService(getApplicationContext());

            }

        });

        llBattery_Status_Notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                NotifFlag = preferences.getBoolean("Battery_Status_Notification", true);
                imgBattery_Status_Notification.setChecked(!NotifFlag);
                editor.putBoolean("Battery_Status_Notification", !NotifFlag);
                editor.commit();

            }

        });
    }


    private void onAutoStart(boolean check) {
    }

    /**
     * Can be called repeatedly: the fixed request code with FLAG_UPDATE_CURRENT yields the same
     * PendingIntent each time, so a new setRepeating replaces the earlier alarm rather than adding
     * a second one.
     */
    public static void initHourService(Context context)
    {
        Calendar cal = Calendar.getInstance();
        // The first run is one hour after scheduling, so each reschedule, for example after a
        // toggle, restarts the hourly cycle from now.
        cal.add(Calendar.HOUR, 1);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, HOUR_ID, new Intent(context, ServiceBooster.class), PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Reads the preference directly, so callers must commit before calling; an unset key
        // schedules the alarm.
        boolean boostEveryHour = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("BoostEveryHour", true);
        if (boostEveryHour)
        {
            // RTC_WAKEUP wakes the device.
            manager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_HOUR, pendingIntent);
        }
        else
        {
            // Cancelling works because this PendingIntent matches the one given to setRepeating in
            // request code and target.
            manager.cancel(pendingIntent);
        }
    }
}
