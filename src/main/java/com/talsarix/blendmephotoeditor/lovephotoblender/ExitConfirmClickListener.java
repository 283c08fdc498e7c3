/*
 * Click handler for the exit dialog that dismisses the dialog and then finishes the main activity,
 * so the dialog's window is not left open on a finished activity.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Dialog;
import android.view.View;

class ExitConfirmClickListener implements View.OnClickListener {
    final Act_Main activity;
    private final Dialog dialog;

    ExitConfirmClickListener(Act_Main activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
