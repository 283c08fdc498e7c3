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
            // 0 is ACTION_DOWN and 1 is ACTION_UP; a cancel or move leaves the current bitmap in
            // place.
            case 0:
                this.borderActivity.platformImage.setImageBitmap(this.borderActivity.sourceBitmap);
                break;
            case 1:
                this.borderActivity.platformImage.setImageBitmap(this.borderActivity.originalBitmap);
                break;
        }
        // Returning true consumes the whole gesture, so the view gets no click events.
        return true;
    }
}
