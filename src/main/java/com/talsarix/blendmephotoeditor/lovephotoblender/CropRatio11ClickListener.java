package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Fixes the crop window at 1:1 (width:height), the ratio of btn_crop_square it is bound to.
 */
class CropRatio11ClickListener implements View.OnClickListener {
    final Act_Crop2 owner;

    CropRatio11ClickListener(Act_Crop2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The window stays square while resized: 500 px wide stays 500 px high.
        owner.cropView.setFixedAspectRatio(true);
        owner.cropView.setAspectRatio(1, 1);
    }
}
