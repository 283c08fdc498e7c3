package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Dialog;
import android.view.View;

/**
 * Yes in the editor's back dialog: closes the dialog and leaves the editor without saving.
 */
class DialogExitClickListener implements View.OnClickListener {
    final Act_Edit_Image activity;
    private final Dialog dialog;

    DialogExitClickListener(Act_Edit_Image activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finish, so its window is not left attached to a finishing
        // activity.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
