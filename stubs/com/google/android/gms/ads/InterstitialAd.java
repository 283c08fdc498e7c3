/*
 * Stand-in for the AdMob SDK's InterstitialAd, which no registry here serves. It never has an ad
 * loaded: isLoaded() is always false, so show() is never reached and no AdListener callback fires.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
