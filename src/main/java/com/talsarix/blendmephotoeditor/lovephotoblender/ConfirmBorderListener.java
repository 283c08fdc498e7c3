package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Confirms the border screen, passing the current bordered bitmap back to the editor.
 */
class ConfirmBorderListener implements View.OnClickListener {
    final Act_Border owner;

    ConfirmBorderListener(Act_Border owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Hand the bordered bitmap back to the editor through its shared field.
        Act_Edit_Image.sharedBitmap = owner.borderedBitmap;
        // Finishing after the assignment lets the editor find the new bitmap when it resumes.
        owner.finish();
    }
}
