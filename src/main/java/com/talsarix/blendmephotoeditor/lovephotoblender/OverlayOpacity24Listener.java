/*
 * On click, passes drawable opacity_b_24 to the overlay screen's applyOverlay, so that fixed
 * overlay is blended onto the photo.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class OverlayOpacity24Listener implements View.OnClickListener {
    final Act_Overlays overlays;

    OverlayOpacity24Listener(Act_Overlays overlays) {
        this.overlays = overlays;
    }

    @Override
    public void onClick(View v) {

        this.overlays.applyOverlay(R.drawable.opacity_b_24);
    }
}
