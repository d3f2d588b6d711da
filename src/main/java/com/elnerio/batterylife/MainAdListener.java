package com.elnerio.batterylife;

/**
 * Ad callbacks for MainActivity's interstitial.
 */
class MainAdListener
  extends com.google.android.gms.ads.a_2 
{
  final MainActivity activity;
  
  MainAdListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * The code argument is ignored.
   */
  @Override
  public void a(int code)
  {
  }
  
  @Override
  public void a()
  {
    // Acts through the static interstitialAd, not the held activity.
    MainActivity.interstitialAd.d();
  }
}
