/*
 * On click, shows a progress dialog and starts a worker thread running ShareRunnable. That
 * runnable builds and launches the share chooser, then dismisses the dialog.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

class ShareClickListener2 implements View.OnClickListener {
    final Act_Share share;

    ShareClickListener2(Act_Share share) {
        this.share = share;
    }

    @Override
    public void onClick(View v) {
        ProgressDialog dialog = new ProgressDialog(this.share, AlertDialog.THEME_HOLO_DARK);
        dialog.setTitle("Wait...");
        dialog.setMessage("Share Image...");
        // Not cancelable, so back presses cannot close it; only the runnable's dismiss call does.
        dialog.setCancelable(false);
        dialog.show();
        new Thread(new ShareRunnable(this, dialog)).start();
        dialog.setOnDismissListener(new ShareDismissListener(this));
    }
}
