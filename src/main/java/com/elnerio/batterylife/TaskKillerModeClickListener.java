/*
 * Switches from the task killer to BT_Mode_Setting_List, finishing the current screen and turning
 * off the transition animation with overridePendingTransition(0, 0).
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class TaskKillerModeClickListener implements View.OnClickListener{
	 final BT_Task_Killer activity;
	TaskKillerModeClickListener(final BT_Task_Killer activity) {	
			this.activity=activity;
		}
	@Override
	public void onClick(View view) {
		Intent intent=new Intent(activity, BT_Mode_Setting_List.class);
		activity.startActivity(intent);
		activity.finish();
		activity.overridePendingTransition(0, 0);
		
	}

}
