/*
 * Steps the screen brightness through five levels, one per click, applying each level to the
 * activity's window and to the system brightness setting.
 */
package com.elnerio.batterylife;

import android.provider.Settings;
import android.util.Log;
import android.view.View;

class BrightnessClickListener
implements View.OnClickListener {
    final MainActivity activity;

    BrightnessClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        // Starts at 0.1 because the level-1 branch sets only the window value, so this default
        // supplies the system value for that level.
        float brightness = 0.1f;
        // The level counts up from 1 to 5; level 5 resets it to 0, so the next click gives 1
        // again.
        this.activity.brightnessLevel = 1 + this.activity.brightnessLevel;
        Log.e("brighnessvalue", "" + this.activity.brightnessLevel);
        // An incremented level outside 1 to 5 matches no branch, so the window keeps its last
        // brightness and the system value comes from the 0.1 default.
        if (this.activity.brightnessLevel == 1) {
            this.activity.brightnessIcon.setImageResource(R.drawable.brightness_1_36);
            this.activity.windowParams.screenBrightness = 0.1f;
        } else if (this.activity.brightnessLevel == 2) {
            this.activity.windowParams.screenBrightness = 0.25f;
            brightness = 0.25f;
            this.activity.brightnessIcon.setImageResource(R.drawable.brightness_2_36);
        } else if (this.activity.brightnessLevel == 3) {
            this.activity.windowParams.screenBrightness = 0.5f;
            brightness = 0.5f;
            this.activity.brightnessIcon.setImageResource(R.drawable.brightness_3_36);
        } else if (this.activity.brightnessLevel == 4) {
            this.activity.windowParams.screenBrightness = 0.75f;
            brightness = 0.75f;
            this.activity.brightnessIcon.setImageResource(R.drawable.brightness_4_36);
        } else if (this.activity.brightnessLevel == 5) {
            this.activity.brightnessLevel = 0;
            this.activity.windowParams.screenBrightness = 1.0f;
            brightness = 1.0f;
            this.activity.brightnessIcon.setImageResource(R.drawable.brightness_5_36);
        }
        Log.e("brightness", "" + brightness);
        this.activity.window.setAttributes(this.activity.windowParams);
        // The fraction is scaled to 0–255 and truncated: 0.5 gives 127 (from 127.5), 0.1 gives 25
        // and 1.0 gives 255.
        int backlightValue = (int)(255.0f * brightness);
        Log.e("SysBackLightValue", "" + backlightValue);
        Settings.System.putInt(this.activity.getContentResolver(), "screen_brightness", backlightValue);
    }
}
