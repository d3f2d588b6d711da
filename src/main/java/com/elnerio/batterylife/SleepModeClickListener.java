/*
 * Opens the sleep mode screen from the mode list with Mode set to Sleep_Mode, keeping the mode
 * list open to receive the result for request code 0.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class SleepModeClickListener implements View.OnClickListener {
	final BT_Mode_Setting_List modeList;

	SleepModeClickListener(BT_Mode_Setting_List modeList) {
		this.modeList = modeList;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.modeList, BT_Sleep_Mode.class);
		intent.putExtra("Mode", "Sleep_Mode");
		this.modeList.startActivityForResult(intent, 0);
	}
}
