/*
 * Handles the confirming button of the start screen's exit prompt.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Confirms exit: opens the exit screen in a new task, then finishes the start screen.
 */
class SlashExitConfirmListener implements DialogInterface.OnClickListener {
    final Act_Slash slash;

    SlashExitConfirmListener(Act_Slash slash) {
        this.slash = slash;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialog, int which) {
        // Any exception while starting the exit screen is swallowed, and finish is then skipped,
        // leaving the start screen open.
        try {
            Intent exit = new Intent(this.slash, A_Exit.class);
            // CLEAR_TASK works only together with NEW_TASK; the pair starts A_Exit in a fresh task
            // and clears the current task's activities.
            exit.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.slash.startActivity(exit);
            this.slash.finish();
        } catch (Exception e) {
        }
    }
}
