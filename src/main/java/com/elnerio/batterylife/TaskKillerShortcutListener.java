/*
 * Click handler that opens BT_Task_Killer from the main activity, keeping the default transition
 * animation between the screens.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class TaskKillerShortcutListener implements android.view.View.OnClickListener
{
  final MainActivity activity;
  
  TaskKillerShortcutListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v)
  {
    Intent intent = new Intent(activity, BT_Task_Killer.class);
    activity.startActivity(intent);
  }
}
