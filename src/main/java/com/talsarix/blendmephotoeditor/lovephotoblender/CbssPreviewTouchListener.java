/*
 * Shows the activity's main image view while a finger is down on the view this listener is
 * attached to, and hides it again when the touch is released or cancelled. The result is a
 * press-and-hold preview.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class CbssPreviewTouchListener implements View.OnTouchListener {
    final Act_CBSS cbss;

    CbssPreviewTouchListener(Act_CBSS cbss) {
        this.cbss = cbss;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent m) {
        switch (m.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.cbss.mainImageView.setVisibility(View.VISIBLE);
                break;
            // ACTION_CANCEL and ACTION_UP hide it again; INVISIBLE keeps its layout space.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.cbss.mainImageView.setVisibility(View.INVISIBLE);
                break;
        }
        // Returning true consumes the touch, which keeps the later ACTION_UP or ACTION_CANCEL of
        // the same gesture coming to this listener.
        return true;
    }
}
