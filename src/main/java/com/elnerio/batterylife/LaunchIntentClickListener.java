/*
 * Starts whatever Intent the activity's powerUsageIntent field holds at click time, so reassigning
 * that field changes the target.
 */
package com.elnerio.batterylife;

import android.view.View;

class LaunchIntentClickListener
implements View.OnClickListener {
    final MainActivity activity;

    LaunchIntentClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        this.activity.startActivity(this.activity.powerUsageIntent);
    }
}
