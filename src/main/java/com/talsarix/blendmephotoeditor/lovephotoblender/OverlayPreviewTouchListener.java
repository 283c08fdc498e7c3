/*
 * Gives a hold-to-compare view on the overlay screen. While a finger is down, its image view shows
 * the source bitmap. On release or cancel it shows the blended bitmap again.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.MotionEvent;
import android.view.View;

class OverlayPreviewTouchListener implements View.OnTouchListener {
    final Act_Overlays overlays;

    OverlayPreviewTouchListener(Act_Overlays overlays) {
        this.overlays = overlays;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.overlays.platformImageView.setImageBitmap(this.overlays.sourceBitmap);
                break;
            // ACTION_CANCEL and ACTION_UP restore the blended bitmap; other actions leave
            // the image unchanged.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.overlays.platformImageView.setImageBitmap(this.overlays.blendedBitmap);
                break;
        }
        // Consuming the touch keeps the later up and cancel events coming here; without them the
        // source image would stay on screen after the finger lifts.
        return true;
    }
}
