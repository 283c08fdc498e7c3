package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Fixes the crop window at 16:9 (width:height), the ratio of btn_crop_16 it is bound to (the wide
 * twin of btn_crop_916).
 */
class Crop16Listener implements View.OnClickListener {
    final Act_Crop2 owner;

    Crop16Listener(Act_Crop2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The window keeps 16:9 while resized: 1600 px wide stays 900 px high.
        owner.cropView.setFixedAspectRatio(true);
        owner.cropView.setAspectRatio(16, 9);
    }
}
