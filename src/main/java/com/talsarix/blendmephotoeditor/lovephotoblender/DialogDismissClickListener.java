package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Dialog;
import android.view.View;

/**
 * No in the editor's back dialog: only closes the dialog, so editing goes on.
 */
class DialogDismissClickListener implements View.OnClickListener {
    final Act_Edit_Image activity;
    private final Dialog dialog;

    DialogDismissClickListener(Act_Edit_Image activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing alone leaves the editor and its unsaved picture as they were.
        this.dialog.dismiss();
    }
}
