/*
 * Opens the advanced customized mode screen from the mode list, tagging the intent with a Mode
 * extra and requesting a result under request code 0.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class AdvanceCustomizedModeClickListener implements View.OnClickListener {
	final BT_Mode_Setting_List modeList;

	AdvanceCustomizedModeClickListener(BT_Mode_Setting_List modeList) {
		this.modeList = modeList;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.modeList,
				BT_Advance_Customized_Mode.class);
		intent.putExtra("Mode", "Advance_Customized_Mode");
		this.modeList.startActivityForResult(intent, 0);
	}
}
