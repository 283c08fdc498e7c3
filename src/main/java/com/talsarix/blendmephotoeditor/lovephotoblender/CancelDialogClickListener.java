/*
 * Click handler that dismisses the dialog it was built with and changes nothing else on the main
 * activity.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final Act_Main activity;
    private final Dialog dialog;

    CancelDialogClickListener(Act_Main activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        this.dialog.dismiss();
    }
}
