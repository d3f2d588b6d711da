/*
 * Opens the BT_Charge screen from the MainActivity given at construction.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class ChargeClickListener
implements View.OnClickListener {
    final MainActivity activity;

    ChargeClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, BT_Charge.class);
        this.activity.startActivity(intent);
        // Passing 0 for both animations starts the new screen without a transition.
        this.activity.overridePendingTransition(0, 0);
    }
}
