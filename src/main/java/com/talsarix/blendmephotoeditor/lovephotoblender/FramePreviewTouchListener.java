/*
 * While a finger is held down, the frame screen's image view shows the unframed base bitmap. On
 * release it switches back to the framed result, giving a press-to-compare preview.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class FramePreviewTouchListener implements  View.OnTouchListener {
    final Act_Frame frame;
    FramePreviewTouchListener(Act_Frame frame) {this.frame = frame;}
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // A CANCEL ends the gesture like an UP, so the framed result shows again.
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            frame.platformImageView.setImageBitmap(frame.baseBitmap);
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            frame.platformImageView.setImageBitmap(frame.resultBitmap);
            break;
        }
        // Consuming every event keeps the later UP or CANCEL of the gesture coming to this
        // listener.
        return true;
    }
}
