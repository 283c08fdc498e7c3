/*
 * Asks the start screen to load a new interstitial whenever the shown one is closed, because an
 * interstitial can be shown only once.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import com.google.android.gms.ads.AdListener;

class SlashAdListener extends AdListener {
    final Act_Slash slash;

    SlashAdListener(Act_Slash slash) {
        this.slash = slash;
    }

    @Override
    public void onAdClosed() {
        this.slash.loadInterstitial();
    }
}
