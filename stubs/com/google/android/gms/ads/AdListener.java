// Stand-in for the mobile ads library's AdListener (ad services are not rebuilt here): callbacks
// that do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
