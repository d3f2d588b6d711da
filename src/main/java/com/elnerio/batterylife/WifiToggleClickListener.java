/*
 * Flips Wi-Fi through the activity's WifiManager and swaps the Wi-Fi icon.
 */
package com.elnerio.batterylife;

import android.view.View;

class WifiToggleClickListener implements android.view.View.OnClickListener
{
  final MainActivity activity;
  
  WifiToggleClickListener(MainActivity activity)
  {
    this.activity=activity;
  }
  
  @Override
  public void onClick(View v)
  {
  	if (activity.wifiManager.isWifiEnabled()){
  		// The icon changes right away, without waiting for the radio to report its new state.
  		activity.wifiManager.setWifiEnabled(false);
  		activity.wifiIcon.setImageResource (R.drawable.wifi36);
  		}
  	else{
  		activity.wifiManager.setWifiEnabled(true);
  		activity.wifiIcon.setImageResource(R.drawable.wifi_36);	
    }
  }
}
