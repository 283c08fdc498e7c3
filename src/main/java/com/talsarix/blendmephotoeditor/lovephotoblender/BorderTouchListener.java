package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swaps between the pressed and normal bitmaps to give press feedback.
 */
class BorderTouchListener implements View.OnTouchListener {
    final Act_Border borderActivity;

    BorderTouchListener(Act_Border borderActivity) {
        this.borderActivity = borderActivity;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent e) {
        // Show the pressed bitmap while the finger is down
        switch (e.getAction()) {
            // ACTION_CANCEL ends the gesture like an UP; a move leaves the current bitmap in
            // place.
            case MotionEvent.ACTION_DOWN:
                this.borderActivity.platformImage.setImageBitmap(this.borderActivity.sourceBitmap);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.borderActivity.platformImage.setImageBitmap(this.borderActivity.borderedBitmap);
                break;
        }
        // Returning true consumes the whole gesture, so the view gets no click events.
        return true;
    }
}
