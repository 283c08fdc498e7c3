package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * The exit screen's close button: leaves the app.
 */
class ExitFinishClickListener implements View.OnClickListener {
    final A_Exit exit;

    ExitFinishClickListener(A_Exit exit) {
        this.exit = exit;
    }

    @Override
    public void onClick(View v) {
        // finish() ends only this screen, not any activity beneath it.
        this.exit.finish();
    }
}
