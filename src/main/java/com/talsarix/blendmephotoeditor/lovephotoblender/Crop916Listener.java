package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Fixes the crop window at 9:16 (width:height), the ratio of btn_crop_916 it is bound to.
 */
class Crop916Listener implements View.OnClickListener {
    final Act_Crop2 owner;

    Crop916Listener(Act_Crop2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The window keeps 9:16 while resized: 900 px wide stays 1600 px high.
        owner.cropView.setFixedAspectRatio(true);
        owner.cropView.setAspectRatio(9, 16);
    }
}
