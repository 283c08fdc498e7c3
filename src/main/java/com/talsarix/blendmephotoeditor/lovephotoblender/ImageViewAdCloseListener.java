package com.talsarix.blendmephotoeditor.lovephotoblender;

import com.google.android.gms.ads.AdListener;

class ImageViewAdCloseListener extends AdListener {
    final Act_Image_Show_Imageview imageActivity;
    ImageViewAdCloseListener(Act_Image_Show_Imageview imageActivity) {this.imageActivity = imageActivity;}
    @Override
    public void onAdClosed() {
        // A new ad is loaded only once this one is closed; if the ad never shows, this callback
        // never fires.
        imageActivity.loadInterstitial();
    }
}
