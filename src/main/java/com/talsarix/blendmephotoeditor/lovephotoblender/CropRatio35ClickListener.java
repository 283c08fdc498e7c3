package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Fixes the crop window at 3:5 (width:height), the ratio of btn_crop_35 it is bound to.
 */
class CropRatio35ClickListener implements View.OnClickListener {
    final Act_Crop2 owner;

    CropRatio35ClickListener(Act_Crop2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The window keeps 3:5 while resized: 300 px wide stays 500 px high.
        owner.cropView.setFixedAspectRatio(true);
        owner.cropView.setAspectRatio(3, 5);
    }
}
