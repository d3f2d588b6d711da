/*
 * Opens the super power saving mode screen from the mode list with Mode set to
 * Super_Power_Saving_Mode, using request code 0 so the mode list receives the result.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class SuperPowerModeClickListener implements View.OnClickListener {
	final BT_Mode_Setting_List modeList;

	SuperPowerModeClickListener(BT_Mode_Setting_List modeList) {
		this.modeList = modeList;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.modeList,
				BT_Super_Power_Saving_Mode.class);
		intent.putExtra("Mode", "Super_Power_Saving_Mode");
		this.modeList.startActivityForResult(intent, 0);
	}
}
