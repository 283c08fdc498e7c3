/*
 * Commits the overlay result: on click it hands the current blended bitmap to the editing screen
 * through its shared static field, then closes the overlay screen.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class OverlayApplyListener implements View.OnClickListener {
    final Act_Overlays overlays;

    OverlayApplyListener(Act_Overlays overlays) {
        this.overlays = overlays;
    }

    @Override
    public void onClick(View v) {
        Act_Edit_Image.sharedBitmap = this.overlays.blendedBitmap;
        this.overlays.finish();
    }
}
