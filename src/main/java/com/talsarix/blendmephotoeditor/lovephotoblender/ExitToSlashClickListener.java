package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.view.View;

/**
 * The exit screen's return button: goes back to the start screen.
 */
class ExitToSlashClickListener implements View.OnClickListener {
    final A_Exit exit;

    ExitToSlashClickListener(A_Exit exit) {
        this.exit = exit;
    }

    @Override
    public void onClick(View v) {
        // The start screen is started before this one finishes, so the exit screen is not left on
        // the back stack.
        this.exit.startActivity(new Intent(this.exit, Act_Slash.class));
        this.exit.finish();
    }
}
