package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.MotionEvent;
import android.view.View;

/**
 * Compare: while the button is held the picture the editor opened with is shown, on release the
 * edited one.
 */
class ShowOriginalTouchListener implements View.OnTouchListener {
    final Act_Edit_Image activity;

    ShowOriginalTouchListener(Act_Edit_Image activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getAction is not masked, so only the first finger's down and final up switch the
        // picture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.activity.platformImageView.setImageBitmap(this.activity.originalBitmap);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.activity.platformImageView.setImageBitmap(Act_Edit_Image.sharedBitmap);
        }
        return true;
    }
}
