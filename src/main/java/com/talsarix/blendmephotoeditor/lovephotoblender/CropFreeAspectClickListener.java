package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Frees the crop window from any aspect ratio (btn_crop_custom).
 */
class CropFreeAspectClickListener implements View.OnClickListener {
    final Act_Crop2 owner;

    CropFreeAspectClickListener(Act_Crop2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Only the lock is cleared; width and height can then be dragged independently.
        owner.cropView.setFixedAspectRatio(false);
    }
}
