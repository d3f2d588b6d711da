package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class ChargeLaunchListener implements View.OnClickListener {
	final BT_Mode_Setting_List modeList;

	ChargeLaunchListener(BT_Mode_Setting_List paramBT_Mode_Setting_List) {
		this.modeList = paramBT_Mode_Setting_List;
	}

	@Override
	public void onClick(View paramView) {
		Intent localIntent = new Intent(this.modeList, BT_Charge.class);
		this.modeList.startActivity(localIntent);
		// The mode list is removed from the back stack when the charge screen opens.
		this.modeList.finish();
		this.modeList.overridePendingTransition(0, 0);
	}
}
