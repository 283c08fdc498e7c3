package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Fixes the crop window at 5:3 (width:height), the ratio of btn_crop_53 it is bound to.
 */
class Crop53Listener implements View.OnClickListener {
    final Act_Crop2 owner;

    Crop53Listener(Act_Crop2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The window keeps 5:3 while resized: 500 px wide stays 300 px high.
        owner.cropView.setFixedAspectRatio(true);
        owner.cropView.setAspectRatio(5, 3);
    }
}
