/*
 * On click, passes drawable opacity_b_21 to the overlay screen's applyOverlay, so that fixed
 * overlay is blended onto the photo.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class OverlayOpacity21Listener implements View.OnClickListener {
    final Act_Overlays overlays;

    OverlayOpacity21Listener(Act_Overlays overlays) {
        this.overlays = overlays;
    }

    @Override
    public void onClick(View v) {

        this.overlays.applyOverlay(R.drawable.opacity_b_21);
    }
}
