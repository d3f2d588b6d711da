/*
 * Click handler that opens the mode list screen BT_Mode_Setting_List.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class ModeSettingClickListener implements android.view.View.OnClickListener
{
  final MainActivity activity;
  
  ModeSettingClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v)
  {
    Intent modeSettingIntent = new Intent(activity, BT_Mode_Setting_List.class);
    activity.startActivity(modeSettingIntent);
    // Passing 0 for both animations shows the new screen without a transition animation.
    activity.overridePendingTransition(0, 0);
  }
}
