/*
 * Settings entry that, each time its view is built, inflates the normal preference layout and
 * appends a freshly loaded banner ad inside it.
 */
package com.elnerio.batterylife;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.elnerio.batterylife.settings.PowerSaver;

/**
 * Preference implementation that shows an ad.
 */
public class AdPreference extends Preference {
  public AdPreference(Context context) {
    super(context);
  }

  public AdPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AdPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected View onCreateView(ViewGroup parent) {
    View view = super.onCreateView(parent);

    AdView gADMOB = new AdView(getContext());
    // The request marks the emulator and one listed device as test devices, so those receive test
    // ads instead of live ones.
    AdRequest adRequest = new AdRequest.Builder()
    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    .addTestDevice("F3D1964EB9477CE51B6F739B551B99BC")
    .build();

    gADMOB.setAdSize(AdSize.BANNER);
    // Size and unit id must both be set before loadAd is called; the id comes from PowerSaver.
    gADMOB.setAdUnitId(PowerSaver.getAdUnitId());
    gADMOB.loadAd(adRequest);

    // The inflated layout must contain a LinearLayout with id linear_add, otherwise the cast or
    // addView fails.
    LinearLayout adContainer = (LinearLayout) view.findViewById(R.id.linear_add);
    adContainer.addView(gADMOB);

    return view;
  }
}
