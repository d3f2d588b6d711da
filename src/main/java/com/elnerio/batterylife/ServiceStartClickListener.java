/*
 * Click handler that plays a sound through BatteryService, using the clicked view's context, then
 * opens BoostActivity from the main activity.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class ServiceStartClickListener implements android.view.View.OnClickListener
{
  final MainActivity activity;
  
  ServiceStartClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v)
  {
    BatteryService.playSound(v.getContext());
    Intent startBoost = new Intent(activity, BoostActivity.class);
    activity.startActivity(startBoost);
  }
}
