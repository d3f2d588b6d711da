/*
 * Switches from the task killer to BT_Details, finishing the current screen and turning off the
 * transition animation with overridePendingTransition(0, 0).
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class TaskKillerDetailsClickListener implements View.OnClickListener{
	 final BT_Task_Killer activity;
	TaskKillerDetailsClickListener(final BT_Task_Killer activity) {	
			this.activity=activity;
		}
	@Override
	public void onClick(View view) {
		Intent intent=new Intent(activity, BT_Details.class);
		activity.startActivity(intent);
		activity.finish();
		activity.overridePendingTransition(0, 0);
		
	}

}
