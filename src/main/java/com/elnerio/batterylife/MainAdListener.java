/*
 * Ad event listener: load failures are ignored, and a successful load only queries the shared
 * interstitial's isLoaded.
 */
package com.elnerio.batterylife;

class MainAdListener
  extends com.google.android.gms.ads.AdListener 
{
  final MainActivity activity;
  
  MainAdListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onAdFailedToLoad(int code)
  {
  }
  
  @Override
  public void onAdLoaded()
  {
    MainActivity.interstitialAd.isLoaded();
  }
}
