/*
 * Toggles mobile data from the main screen: it reads the current state, requests the opposite
 * through the activity and swaps the data icon.
 */
package com.elnerio.batterylife;

import android.view.View;

class DisplayToggleClickListener implements android.view.View.OnClickListener
{
  final MainActivity activity;
  DisplayToggleClickListener(MainActivity activity)
  {
    this.activity=activity;
  }
  @Override
  public void onClick(View v)
  {  activity.mobileDataEnabled=activity.isMobileDataEnabled();
  if (activity.mobileDataEnabled==true){
    activity.setMobileData(false, activity);
    // data36 goes with data switched off and data_36 with data switched on.
    activity.dataIcon.setImageResource (R.drawable.data36);
  }
  else{
    activity.setMobileData(true, activity);
    activity.dataIcon.setImageResource(R.drawable.data_36);
  }}
}
