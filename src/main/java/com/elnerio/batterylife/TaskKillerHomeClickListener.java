/*
 * Switches from the task killer to MainActivity, finishing the current screen and turning off the
 * transition animation with overridePendingTransition(0, 0).
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class TaskKillerHomeClickListener implements View.OnClickListener{
   final BT_Task_Killer activity;
   TaskKillerHomeClickListener(final BT_Task_Killer activity) {	
		this.activity=activity;
	}
	@Override
	public void onClick(View view) {
		Intent intent=new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
		activity.overridePendingTransition(0, 0);
		
	}

}
