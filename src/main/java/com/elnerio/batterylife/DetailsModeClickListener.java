/*
 * Goes back from the details screen to BT_Mode_Setting_List, finishing the details screen and
 * turning off the transition animation, mirroring the mode list's details link.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class DetailsModeClickListener implements View.OnClickListener {
    final BT_Details details;

    DetailsModeClickListener(BT_Details details) {
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.details, BT_Mode_Setting_List.class);
        this.details.startActivity(intent);
        this.details.finish();
        this.details.overridePendingTransition(0, 0);
    }
}
