package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Confirms orientation edits, passing the current bitmap back to the editor.
 */
class OrientationDoneListener implements View.OnClickListener {
    final Act_Orientation owner;

    OrientationDoneListener(Act_Orientation owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Hand the rotated/flipped bitmap back to the editor through its shared field.
        Act_Edit_Image.sharedBitmap = owner.bitmap;
        // Finishing after the assignment lets the editor pick the bitmap up on return.
        owner.finish();
    }
}
