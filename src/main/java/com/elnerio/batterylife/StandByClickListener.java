/*
 * When tapped, starts BT_Stand_By_Time from the given activity for a result with request code 0,
 * passing the extra "Stand_by_time" as both key and value.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class StandByClickListener implements View.OnClickListener
{
	private final BT_Advance_Customized_Mode activity;

	StandByClickListener(BT_Advance_Customized_Mode activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(activity, BT_Stand_By_Time.class);
		intent.putExtra("Stand_by_time", "Stand_by_time");
		activity.startActivityForResult(intent, 0);
	}
}
