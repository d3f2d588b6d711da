/*
 * Click handler that opens BT_Task_Killer from the main activity; passing 0 for both animations
 * shows it without a transition animation.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class TaskKillerClickListener implements android.view.View.OnClickListener
{
  final MainActivity activity;
  
  TaskKillerClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v)
  {
    Intent intent = new Intent(activity, BT_Task_Killer.class);
    activity.startActivity(intent);
    activity.overridePendingTransition(0, 0);
  }
}
