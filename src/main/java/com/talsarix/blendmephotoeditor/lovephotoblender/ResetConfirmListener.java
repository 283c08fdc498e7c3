/*
 * Handles the "yes" button of the reset dialog. It closes both side panels, hides the delete
 * button, removes every added view, clears the picked image and the background color, and then
 * closes the dialog.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

class ResetConfirmListener implements DialogInterface.OnClickListener {
    final ResetDialogListener owner;

    ResetConfirmListener(ResetDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Act_Main.seekRelativeLayout.setVisibility(View.GONE);
        Act_Main.seekPanelHidden = true;
        Act_Main.backRelativeLayout.setVisibility(View.GONE);
        Act_Main.backPanelHidden = true;

        Act_Main.buttonDelete.setVisibility(View.INVISIBLE);
        // This removes every child of the second image layout, not only the current overlay.
        owner.owner.imageRelativeLayout2.removeAllViews();
        owner.owner.imageView.setImageBitmap(null);
        // A transparent background removes any picked background color.
        owner.owner.imageRelativeLayout.setBackgroundColor(Color.TRANSPARENT);

        // With this null, the opacity bar does nothing and TogglePanelTutorialListener asks for an
        // image first.
        Act_Main.platformImageView = null;
        dialog.cancel();
    }
}
