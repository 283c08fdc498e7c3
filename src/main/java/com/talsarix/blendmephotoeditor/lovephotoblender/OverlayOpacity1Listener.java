/*
 * Applies the opacity_b_1 drawable through the owner's applyOverlay when its button is clicked.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class OverlayOpacity1Listener implements View.OnClickListener {
    final Act_Overlays owner;

    OverlayOpacity1Listener(Act_Overlays owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.applyOverlay(R.drawable.opacity_b_1);
    }
}
