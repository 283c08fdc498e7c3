/*
 * No-button handler of the delete confirmation dialog. It only dismisses the dialog, leaving the
 * file and the image-show activity as they were.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final DeleteConfirmClickListener deleteDialogListener;
    private final Dialog dialog;

    DismissDialogClickListener(DeleteConfirmClickListener deleteDialogListener, Dialog dialog) {
        this.deleteDialogListener = deleteDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        this.dialog.dismiss();
    }
}
