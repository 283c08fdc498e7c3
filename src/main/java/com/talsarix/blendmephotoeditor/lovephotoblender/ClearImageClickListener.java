/*
 * Click handler that removes the overlay image from the main screen. It empties the image view's
 * parent layout, drops the layout's touch listener, hides the delete button and the seek panel,
 * and clears the static view reference.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;
import android.widget.RelativeLayout;

class ClearImageClickListener implements View.OnClickListener {
    final Act_Main activity;

    ClearImageClickListener(Act_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // Once the reference has been set to null below, later clicks do nothing.
        if (Act_Main.platformImageView != null) {
            Act_Main.platformImageView.setImageBitmap(null);
            RelativeLayout rel = (RelativeLayout) Act_Main.platformImageView.getParent();
            rel.removeAllViews();
            rel.setOnTouchListener(null);
            Act_Main.platformImageView = null;
            Act_Main.buttonDelete.setVisibility(View.INVISIBLE);
            Act_Main.seekRelativeLayout.setVisibility(View.GONE);
            Act_Main.seekPanelHidden = true;
        }
    }
}
