package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Activity;
import android.view.View;

/**
 * Crops the photo to the window and returns it to Act_Main through Act_Crop1.resultBitmap.
 */
class DoneClickListener implements View.OnClickListener {
    final Act_Crop1 owner;

    DoneClickListener(Act_Crop1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The bitmap travels through a static field, not the intent; RESULT_OK tells Act_Main to
        // read it.
        Act_Crop1.resultBitmap = owner.cropView.getCroppedImage();
        owner.setResult(Activity.RESULT_OK);
        owner.finish();
    }
}
