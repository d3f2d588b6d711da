/*
 * Receives interstitial ad events for the mode list screen, and both callbacks only write debug
 * log lines. The failure callback puts into the log whatever the mode list's getErrorReason
 * returns for the numeric error code.
 */
package com.elnerio.batterylife;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final BT_Mode_Setting_List modeList;

    InterstitialAdListener(BT_Mode_Setting_List modeList) {
        this.modeList = modeList;
    }

    @Override
    public void onAdLoaded() {
        Log.d("InterstitialSample", "onAdLoaded");
        // When isLoaded() returns false on load, a log line is the only effect.
        if (!this.modeList.interstitialAd.isLoaded())
            Log.d("InterstitialSample", "Interstitial ad was not ready to be shown.");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("InterstitialSample", String.format("onAdFailedToLoad (%s)", this.modeList.getErrorReason(errorCode)));
    }
}
