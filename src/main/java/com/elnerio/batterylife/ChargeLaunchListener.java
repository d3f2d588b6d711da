/*
 * Switches from the mode list to the charge screen, finishing the mode list and passing 0, 0 to
 * overridePendingTransition so no transition animation plays.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class ChargeLaunchListener implements View.OnClickListener {
	final BT_Mode_Setting_List modeList;

	ChargeLaunchListener(BT_Mode_Setting_List modeList) {
		this.modeList = modeList;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.modeList, BT_Charge.class);
		this.modeList.startActivity(intent);
		this.modeList.finish();
		this.modeList.overridePendingTransition(0, 0);
	}
}
