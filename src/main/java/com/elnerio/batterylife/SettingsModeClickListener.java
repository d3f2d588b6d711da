/*
 * Opens the settings screen for the current PowerSaver mode: BT_Setting for MODE_SAVER and
 * BoostSettingActivity for MODE_BOOSTER.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

import com.elnerio.batterylife.settings.PowerSaver;

class SettingsModeClickListener implements android.view.View.OnClickListener
{  
  final MainActivity activity;
  SettingsModeClickListener(MainActivity activity)
  {
    this.activity=activity;
  }
  
  @Override
  public void onClick(View v)
  {
    // The mode is read at click time, and any other value of currentMode leaves the click without
    // effect.
    if (PowerSaver.currentMode == PowerSaver.MODE_SAVER) {
      Intent intent = new Intent(activity, BT_Setting.class);
      activity.startActivity(intent);
    }
    else if(PowerSaver.currentMode == PowerSaver.MODE_BOOSTER)
    {
      Intent intent = new Intent(activity, BoostSettingActivity.class);
      activity.startActivity(intent);
    }
  }
}
