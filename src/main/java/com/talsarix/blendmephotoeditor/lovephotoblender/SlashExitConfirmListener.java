package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

/**
 * Confirms exit by finishing the start screen.
 */
class SlashExitConfirmListener implements DialogInterface.OnClickListener {
    final Act_Slash slash;

    SlashExitConfirmListener(Act_Slash slash) {
        this.slash = slash;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialog, int which) {
        try {
            this.slash.finish();
        } catch (Exception e) {
        }
    }
}
