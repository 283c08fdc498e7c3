/*
 * Applies the opacity_b_13 drawable through the owner's applyOverlay when its button is clicked.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class OverlayOpacity13Listener implements View.OnClickListener {
    final Act_Overlays owner;

    OverlayOpacity13Listener(Act_Overlays owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.applyOverlay(R.drawable.opacity_b_13);
    }
}
