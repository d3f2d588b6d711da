/*
 * Toggles airplane mode when a view is clicked, or sends the user to the system settings for it.
 * It first reads the current setting into the activity's airplaneModeOn field. Below API 17 it
 * writes the inverted value itself, swaps the activity's flight icon and broadcasts the change.
 * From 17 up it only opens a settings screen with request code 1.
 */
package com.elnerio.batterylife;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

class AirplaneModeClickListener
implements View.OnClickListener {
    final MainActivity activity;

    AirplaneModeClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        boolean stateFlag = false;
        if (Build.VERSION.SDK_INT < 17) {
            // A missing key counts as 0, so an unset value reads as off.
            this.activity.airplaneModeOn = Settings.System.getInt(this.activity.getContentResolver(), "airplane_mode_on", 0) == 1;
        } else {
            this.activity.airplaneModeOn = Settings.Global.getInt(this.activity.getContentResolver(), "airplane_mode_on", 0) == 1;
        }
        // airplaneModeOn is not updated after the write below, so it keeps the pre-click state for
        // the rest of this method.
        if (this.activity.airplaneModeOn) {
            if (Build.VERSION.SDK_INT < 17) {
                ContentResolver contentResolver = this.activity.getContentResolver();
                boolean wasOn = this.activity.airplaneModeOn;
                // Writes the inverse of the old state: here it was on, so 0 is stored.
                int newValue = 0;
                if (!wasOn) {
                    newValue = 1;
                }
                Settings.System.putInt(contentResolver, "airplane_mode_on", newValue);
                this.activity.flightModeIcon.setImageResource(R.drawable.flight36);
                Log.e("true state flightmode_enable", "" + this.activity.airplaneModeOn);
                Intent intent = new Intent("android.intent.action.AIRPLANE_MODE");
                if (this.activity.airplaneModeOn) stateFlag = true;
                // stateFlag equals the old state and XOR with true inverts it, so the extra
                // carries the new state: false in this branch.
                intent.putExtra("state", stateFlag ^ true);
                this.activity.sendBroadcast(intent);
            } else {
                Intent intent = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
                this.activity.startActivityForResult(intent, 1);
            }
        } else if (Build.VERSION.SDK_INT < 17) {
            ContentResolver contentResolver = this.activity.getContentResolver();
            boolean wasOn = this.activity.airplaneModeOn;
            int newValue = 0;
            if (!wasOn) {
                // The old state was off, so 1 is stored and the broadcast below carries true.
                newValue = 1;
            }
            Settings.System.putInt(contentResolver, "airplane_mode_on", newValue);
            this.activity.flightModeIcon.setImageResource(R.drawable.flight_36);
            Log.e("false state flightmode_enable", "" + this.activity.airplaneModeOn);
            Intent intent = new Intent("android.intent.action.AIRPLANE_MODE");
            if (this.activity.airplaneModeOn) stateFlag = true;
            intent.putExtra("state", stateFlag ^ true);
            this.activity.sendBroadcast(intent);
        } else {
            // If the airplane-mode screen cannot be started, the general settings screen is tried
            // instead; a second failure is ignored and the click has no effect.
            try {
                Intent intent = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
                this.activity.startActivityForResult(intent, 1);
            } catch (Exception exception) {
                try {
                    Intent intent = new Intent("android.settings.SETTINGS");
                    this.activity.startActivityForResult(intent, 1);
                }
                catch (Exception exception2) {
                    // empty catch block
                }
            }
        }
    }
}
