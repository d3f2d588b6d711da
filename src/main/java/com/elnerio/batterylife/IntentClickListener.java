/*
 * Click handler that starts whatever intent the activity's powerUsageIntent field holds at the
 * moment of the click.
 */
package com.elnerio.batterylife;

import android.view.View;

class IntentClickListener implements android.view.View.OnClickListener
{
  final MainActivity activity;
  
  IntentClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v)
  {
    activity.startActivity(activity.powerUsageIntent);
  }
}
