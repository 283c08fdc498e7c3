package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swaps between the pressed and normal bitmaps to give press feedback.
 */
class BorderTouchListener implements View.OnTouchListener {
    final Act_Border borderActivity;

    BorderTouchListener(Act_Border act_Border) {
        this.borderActivity = act_Border;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent e) {
        // Show the pressed bitmap while the finger is down
        switch (e.getAction()) {
            // 0 is ACTION_DOWN, 1 is ACTION_UP and 3 ACTION_CANCEL, which ends the gesture like
            // an UP; a move leaves the current bitmap in place.
            case 0:
                this.borderActivity.platformImage.setImageBitmap(this.borderActivity.sourceBitmap);
                break;
            case 3:
            case 1:
                this.borderActivity.platformImage.setImageBitmap(this.borderActivity.originalBitmap);
                break;
        }
        // Returning true consumes the whole gesture, so the view gets no click events.
        return true;
    }
}
