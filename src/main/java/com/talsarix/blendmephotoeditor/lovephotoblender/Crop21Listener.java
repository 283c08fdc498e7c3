package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Fixes the crop window at 2:1 (width:height), the ratio of btn_crop_21 it is bound to.
 */
class Crop21Listener implements View.OnClickListener {
    final Act_Crop2 owner;

    Crop21Listener(Act_Crop2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The window keeps 2:1 while resized: 800 px wide stays 400 px high.
        owner.cropView.setFixedAspectRatio(true);
        owner.cropView.setAspectRatio(2, 1);
    }
}
