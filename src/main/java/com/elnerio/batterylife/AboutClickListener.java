/*
 * Click handler that opens the AboutUS screen, starting it from the MainActivity passed to the
 * constructor rather than from the clicked view.
 */
package com.elnerio.batterylife;

import android.content.Intent;
import android.view.View;

class AboutClickListener implements android.view.View.OnClickListener
{
  final MainActivity activity;
  
  AboutClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v)
  {
    Intent aboutUsIntent = new Intent(activity, AboutUS.class);
    activity.startActivity(aboutUsIntent);
  }
}
