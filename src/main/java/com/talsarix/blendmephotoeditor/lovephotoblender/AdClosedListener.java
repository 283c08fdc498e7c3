/*
 * Ad listener that asks the main activity to load the next interstitial ad each time an ad is
 * closed.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Act_Main activity;

    AdClosedListener(Act_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
