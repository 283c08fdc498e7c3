/*
 * Dialog button handler for the start screen that cancels the dialog it belongs to and does
 * nothing else.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.DialogInterface;

class SlashCancelListener implements DialogInterface.OnClickListener {
    final Act_Slash slash;

    SlashCancelListener(Act_Slash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
