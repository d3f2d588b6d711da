/*
 * Picks the settings screen from PowerSaver's static currentMode: BT_Setting for MODE_SAVER,
 * BoostSettingActivity for MODE_BOOSTER.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

import com.elnerio.batterylife.settings.PowerSaver;

class SettingsClickListener
implements View.OnClickListener {
    final MainActivity activity;

    SettingsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        // The mode is read at click time, so it reflects the latest value PowerSaver holds.
        if (PowerSaver.currentMode == PowerSaver.MODE_SAVER) {
            Intent intent = new Intent(this.activity, BT_Setting.class);
            this.activity.startActivity(intent);
        } else if (PowerSaver.currentMode == PowerSaver.MODE_BOOSTER) {
            Intent intent = new Intent(this.activity, BoostSettingActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
