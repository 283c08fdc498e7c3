/*
 * When the clicked view is tapped, dismisses the Dialog passed to the constructor, which lets a
 * button inside a custom dialog close that dialog.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Dialog;
import android.view.View;

class SlashDialogDismissListener implements View.OnClickListener {
    final Act_Slash slash;

    private final Dialog dialog;

    SlashDialogDismissListener(Act_Slash slash, Dialog dialog) {
        this.slash = slash;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
