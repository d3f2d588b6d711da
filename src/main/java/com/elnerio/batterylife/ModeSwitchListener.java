/*
 * Switch handler that flips the activity's power-saving mode. It saves the new state under the
 * modeflag preference, updates the switch and the isPowerSaving field, and applies a profile
 * through PowerSaver. Turning the mode off applies boost mode; turning it on applies the profile
 * chosen by powerMode. Either way it ends by refreshing the activity's battery info, wifi options
 * and notification service.
 */
package com.elnerio.batterylife;

import android.util.Log;

import com.gc.materialdesign.views.Switch;
import com.google.gson.Gson;
import com.elnerio.batterylife.settings.PowerSaver;
import com.elnerio.batterylife.settings.StateFlags;

class ModeSwitchListener
implements Switch.OnCheckListener {
    final MainActivity activity;

    ModeSwitchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onCheck(Switch switchView, boolean checked) {
        // Read again on every toggle, defaulting to 0 when the preference is absent, and passed to
        // each PowerSaver call below.
        this.activity.screenSizeClass = MainActivity.prefs.getInt("devicesize_flag", 0);
        // The checked argument is not used; the direction comes from isPowerSaving alone.
        if (this.activity.isPowerSaving) {
            this.activity.modeSwitch.setChecked(false);
            this.activity.isPowerSaving = false;
            MainActivity.prefsEditor.putBoolean("modeflag", false);
            MainActivity.prefsEditor.commit();
            PowerSaver.enableBoostMode(this.activity, this.activity.screenSizeClass);
        } else {
            MainActivity.prefsEditor.putBoolean("modeflag", true);
            MainActivity.prefsEditor.commit();
            this.activity.modeSwitch.setChecked(true);
            this.activity.isPowerSaving = true;
            // Only modes 1, 2 and 3 apply a profile; any other powerMode still turns the flag on
            // but changes no settings.
            if (this.activity.powerMode == 1) {
                PowerSaver.enableTaskMode(this.activity, this.activity.screenSizeClass);
            }
            if (this.activity.powerMode == 2) {
                PowerSaver.enablePowerSaver(this.activity, this.activity.screenSizeClass);
            }
            if (this.activity.powerMode == 3) {
                this.activity.customModeJson = MainActivity.prefs.getString("adMode_data", "");
                Gson gson = new Gson();
                this.activity.customModeFlags = new StateFlags();
                // With no stored JSON the fresh StateFlags is kept and no custom profile is
                // applied.
                if (!this.activity.customModeJson.equalsIgnoreCase("")) {
                    this.activity.customModeFlags = gson.fromJson(this.activity.customModeJson, StateFlags.class);
                    this.activity.customBrightness = this.activity.customModeFlags.getBrightness();
                    this.activity.customStandbyIndex = this.activity.customModeFlags.getStandbyIndex();
                    this.activity.customMute = this.activity.customModeFlags.isMute();
                    this.activity.customVibrate = this.activity.customModeFlags.isVibrate();
                    Log.e("standbyindex", "" + this.activity.customStandbyIndex);
                    Log.e("brighness", "" + this.activity.customBrightness);
                    PowerSaver.applyCustomProfile(this.activity, this.activity.customMute, this.activity.customVibrate, this.activity.customBrightness, this.activity.customStandbyIndex, this.activity.screenSizeClass);
                }
            }
        }
        this.activity.updateBatteryInfo();
        this.activity.showWifiOptions();
        PowerSaver.refreshNotificationService(this.activity);
    }
}
