/*
 * Calls finish on the BT_Advance_Customized_Mode instance passed to its constructor, once per
 * click.
 */
package com.elnerio.batterylife;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener{
    final BT_Advance_Customized_Mode activity;
    FinishClickListener2(BT_Advance_Customized_Mode activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
