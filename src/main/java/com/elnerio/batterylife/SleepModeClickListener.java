package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class SleepModeClickListener implements View.OnClickListener {
	final BT_Mode_Setting_List modeList;

	SleepModeClickListener(BT_Mode_Setting_List paramBT_Mode_Setting_List) {
		this.modeList = paramBT_Mode_Setting_List;
	}

	@Override
	public void onClick(View paramView) {
		Intent localIntent = new Intent(this.modeList, BT_Sleep_Mode.class);
		localIntent.putExtra("Mode", "Sleep_Mode");
		// The mode list stays open here, so it can receive the result.
		this.modeList.startActivityForResult(localIntent, 0);
	}
}
