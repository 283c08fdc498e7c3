/*
 * Opens or closes the back panel on each click and keeps the seek panel closed while the back
 * panel is open.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class TogglePanelButtonListener implements View.OnClickListener {
    final Act_Main owner;

    TogglePanelButtonListener(Act_Main owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        // The flag, not the view's visibility, decides which way the toggle goes, so the two must
        // be kept in step.
        if (Act_Main.backPanelHidden) {
            Act_Main.backRelativeLayout.setVisibility(View.VISIBLE);
            Act_Main.backPanelHidden = false;
            Act_Main.seekRelativeLayout.setVisibility(View.GONE);
            Act_Main.seekPanelHidden = true;
        } else {
            Act_Main.backRelativeLayout.setVisibility(View.GONE);
            Act_Main.backPanelHidden = true;
        }
        // The back hint is hidden whichever way the toggle goes.
        Act_Main.textBack.setVisibility(View.INVISIBLE);
    }
}
