package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Fixes the crop window at 3:2 (width:height), the ratio of btn_crop_32 it is bound to.
 */
class CropRatio32ClickListener implements View.OnClickListener {
    final Act_Crop2 owner;

    CropRatio32ClickListener(Act_Crop2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The window keeps 3:2 while resized: 600 px wide stays 400 px high.
        owner.cropView.setFixedAspectRatio(true);
        owner.cropView.setAspectRatio(3, 2);
    }
}
