/*
 * Replaces the mode list with the details screen: it starts BT_Details, finishes the mode list so
 * it leaves the back stack, and turns off the transition animation.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class DetailsClickListener implements View.OnClickListener {
    final BT_Mode_Setting_List modeList;

    DetailsClickListener(BT_Mode_Setting_List modeList) {
        this.modeList = modeList;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.modeList, BT_Details.class);
        this.modeList.startActivity(intent);
        this.modeList.finish();
        this.modeList.overridePendingTransition(0, 0);
    }
}
