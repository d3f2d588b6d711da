/*
 * Opens the BT_Details screen from the MainActivity it was built with, then passes 0 for both
 * enter and exit so the screen appears without a transition animation.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class DetailsClickListener2
implements View.OnClickListener {
    final MainActivity activity;

    DetailsClickListener2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, BT_Details.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(0, 0);
    }
}
