package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Fixes the crop window at 4:7 (width:height), the ratio of btn_crop_47 it is bound to.
 */
class Crop47Listener implements View.OnClickListener {
    final Act_Crop2 owner;

    Crop47Listener(Act_Crop2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The window keeps 4:7 while resized: 400 px wide stays 700 px high.
        owner.cropView.setFixedAspectRatio(true);
        owner.cropView.setAspectRatio(4, 7);
    }
}
