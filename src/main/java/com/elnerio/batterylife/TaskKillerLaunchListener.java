/*
 * Moves from the mode list to the task killer screen: it starts BT_Task_Killer, finishes the mode
 * list so back does not return to it, and suppresses the transition animation.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class TaskKillerLaunchListener implements View.OnClickListener {
    final BT_Mode_Setting_List modeList;

    TaskKillerLaunchListener(BT_Mode_Setting_List modeList) {
        this.modeList = modeList;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.modeList, BT_Task_Killer.class);
        this.modeList.startActivity(intent);
        this.modeList.finish();
        this.modeList.overridePendingTransition(0, 0);
    }
}
