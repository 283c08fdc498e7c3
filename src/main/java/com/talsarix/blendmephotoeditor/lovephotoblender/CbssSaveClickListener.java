package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Captures the filtered view into the shared bitmap and closes the screen.
 */
class CbssSaveClickListener implements View.OnClickListener {
    final Act_CBSS cbss;

    CbssSaveClickListener(Act_CBSS cbss) {
        this.cbss = cbss;
    }

    @Override
    public void onClick(View v) {
        try {
            // When capture is interrupted, finish is skipped and the screen stays open.
            Act_Edit_Image.sharedBitmap = this.cbss.gpuImageView.capture();
            this.cbss.finish();
        } catch (InterruptedException e) {
        }
    }
}
