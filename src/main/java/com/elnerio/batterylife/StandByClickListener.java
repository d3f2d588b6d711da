package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

/**
 * Opens BT_Stand_By_Time for a result with request code 0. The extra "Stand_by_time" carries its
 * own name as its value.
 */
class StandByClickListener implements View.OnClickListener
{
	private final BT_Advance_Customized_Mode activity;

	StandByClickListener(BT_Advance_Customized_Mode BT_Advance_Customized_Mode)
	{
		activity = BT_Advance_Customized_Mode;
	}

	@Override
	public void onClick(View view)
	{
		Intent aIntent = new Intent(activity, BT_Stand_By_Time.class);
		aIntent.putExtra("Stand_by_time", "Stand_by_time");
		activity.startActivityForResult(aIntent, 0);
	}
}
