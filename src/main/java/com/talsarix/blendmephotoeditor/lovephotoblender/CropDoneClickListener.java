package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Puts the part inside the crop window into the editor's shared bitmap and closes the crop screen.
 */
class CropDoneClickListener implements View.OnClickListener {
    final Act_Crop2 owner;

    CropDoneClickListener(Act_Crop2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Replaces the shared bitmap outright; unlike DoneClickListener, no result code is set
        // before finishing.
        Act_Edit_Image.sharedBitmap = owner.cropView.getCroppedImage();
        owner.finish();
    }
}
