/*
 * Click handler that opens the AboutUS screen, using the MainActivity given at construction as
 * both the Intent's context and the activity that starts it.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class AboutClickListener2
implements View.OnClickListener {
    final MainActivity activity;

    AboutClickListener2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, AboutUS.class);
        this.activity.startActivity(intent);
    }
}
