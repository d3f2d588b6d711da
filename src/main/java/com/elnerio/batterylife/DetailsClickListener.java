package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class DetailsClickListener implements View.OnClickListener {
    final BT_Mode_Setting_List modeList;

    DetailsClickListener(BT_Mode_Setting_List paramBT_Mode_Setting_List) {
        this.modeList = paramBT_Mode_Setting_List;
    }

    @Override
    public void onClick(View paramView) {
        Intent localIntent = new Intent(this.modeList, BT_Details.class);
        this.modeList.startActivity(localIntent);
        this.modeList.finish();
        // The mode list is finished, then replaced by the details screen with no animation.
        this.modeList.overridePendingTransition(0, 0);
    }
}
