package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog passed in at construction.
 */
class SlashDialogDismissListener implements View.OnClickListener {
    final Act_Slash slash;

    private final Dialog dialog;

    SlashDialogDismissListener(Act_Slash slash, Dialog dialog1) {
        this.slash = slash;
        this.dialog = dialog1;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
