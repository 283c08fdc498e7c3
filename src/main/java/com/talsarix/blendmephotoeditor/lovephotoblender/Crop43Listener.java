package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Fixes the crop window at 4:3 (width:height), the ratio of btn_crop_43 it is bound to.
 */
class Crop43Listener implements View.OnClickListener {
    final Act_Crop2 owner;

    Crop43Listener(Act_Crop2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The window keeps 4:3 while resized: 800 px wide stays 600 px high.
        owner.cropView.setFixedAspectRatio(true);
        owner.cropView.setAspectRatio(4, 3);
    }
}
