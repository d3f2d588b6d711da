/*
 * Click listener whose handler does nothing; it only keeps the activity passed to its constructor.
 */
package com.elnerio.batterylife;

import android.view.View;

class EmptyClickListener implements android.view.View.OnClickListener
{
  final MainActivity activity;
  
  EmptyClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {}
}
