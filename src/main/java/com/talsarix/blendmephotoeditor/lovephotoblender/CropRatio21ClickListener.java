package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Fixes the crop window at 1:2 (width:height): whatever its name says, it is bound to btn_crop_12
 * in Act_Crop2, so it sets that button's ratio.
 */
class CropRatio21ClickListener implements View.OnClickListener {
    final Act_Crop2 owner;

    CropRatio21ClickListener(Act_Crop2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Width comes first: at 1:2 a window 400 px wide stays 800 px high.
        owner.cropView.setFixedAspectRatio(true);
        owner.cropView.setAspectRatio(1, 2);
    }
}
