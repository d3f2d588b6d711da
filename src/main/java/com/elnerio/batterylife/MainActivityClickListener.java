/*
 * Returns from the mode list to MainActivity by starting it, finishing the mode list and
 * suppressing the transition animation, the same pattern as the other mode list navigation links.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class MainActivityClickListener implements View.OnClickListener {
    final BT_Mode_Setting_List modeList;

    MainActivityClickListener(BT_Mode_Setting_List modeList) {
        this.modeList = modeList;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.modeList, MainActivity.class);
        this.modeList.startActivity(intent);
        this.modeList.finish();
        this.modeList.overridePendingTransition(0, 0);
    }
}
