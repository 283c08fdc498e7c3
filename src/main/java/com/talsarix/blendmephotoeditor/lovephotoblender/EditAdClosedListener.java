package com.talsarix.blendmephotoeditor.lovephotoblender;

import com.google.android.gms.ads.AdListener;

/**
 * Loads a new interstitial each time the editor's one is closed, so one is ready for the next
 * showInterstitial.
 */
class EditAdClosedListener extends AdListener {
    final Act_Edit_Image activity;

    EditAdClosedListener(Act_Edit_Image activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Loads on close rather than on show, because a shown interstitial cannot be shown again.
        this.activity.loadInterstitial();
    }
}
