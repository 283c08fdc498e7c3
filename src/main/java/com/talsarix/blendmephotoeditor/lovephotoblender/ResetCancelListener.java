/*
 * Handles the "no" button of the reset dialog by cancelling the dialog, so nothing in the editor
 * is changed.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.DialogInterface;

class ResetCancelListener implements DialogInterface.OnClickListener {
    final ResetDialogListener owner;

    ResetCancelListener(ResetDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
