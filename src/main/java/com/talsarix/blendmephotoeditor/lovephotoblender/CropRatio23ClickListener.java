package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Fixes the crop window at 2:3 (width:height), the ratio of btn_crop_23 it is bound to.
 */
class CropRatio23ClickListener implements View.OnClickListener {
    final Act_Crop2 owner;

    CropRatio23ClickListener(Act_Crop2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The window keeps 2:3 while resized: 400 px wide stays 600 px high.
        owner.cropView.setFixedAspectRatio(true);
        owner.cropView.setAspectRatio(2, 3);
    }
}
