/*
 * Opens the BT_Optimize_screen activity on click; unlike the charge and details handlers, it keeps
 * the default transition animation.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class OptimizeClickListener
implements View.OnClickListener {
    final MainActivity activity;

    OptimizeClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, BT_Optimize_screen.class);
        this.activity.startActivity(intent);
    }
}
