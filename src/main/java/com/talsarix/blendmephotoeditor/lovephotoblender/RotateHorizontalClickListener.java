package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Rotates the photo to crop 90 degrees counter-clockwise; the crop window starts afresh.
 */
class RotateHorizontalClickListener implements View.OnClickListener {
    final Act_Crop1 owner;

    RotateHorizontalClickListener(Act_Crop1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A counter-clockwise turn brings the right side to the top, as Act_Crop1Test checks.
        owner.cropView.rotateImage(-90);
    }
}
