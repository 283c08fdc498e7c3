package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;
import android.widget.Toast;

/**
 * Toggles the adjust panel; at tutorial step 2 it shows the take-photo hint and moves on to step 3.
 */
class TogglePanelTutorialListener implements View.OnClickListener {
    final Act_Main owner;

    TogglePanelTutorialListener(Act_Main owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        // With no overlay image yet there is nothing to adjust, so the user is told to pick one
        // first.
        if (Act_Main.platformImageView == null) {
            Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.selectimagefirst), Toast.LENGTH_LONG).show();
        } else {
            // The panel state flips on seekPanelHidden: true opens the seek panel and hides the back
            // panel, false closes it.
            if (Act_Main.seekPanelHidden) {
                Act_Main.seekRelativeLayout.setVisibility(View.VISIBLE);
                Act_Main.seekPanelHidden = false;
                Act_Main.backRelativeLayout.setVisibility(View.GONE);
                Act_Main.backPanelHidden = true;
            } else {
                Act_Main.seekRelativeLayout.setVisibility(View.GONE);
                Act_Main.seekPanelHidden = true;
            }
        }

        // A missing "tut" key reads as 9, which matches no tutorial step.
        if (Act_Main.preferences.getInt("tut", 9) == 2) {

            Act_Main.textTakePhoto.setVisibility(View.VISIBLE);
            Act_Main.preferences.edit().putInt("tut", 3).commit();
        }
    }
}
