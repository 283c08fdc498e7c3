/*
 * On click, returns to the start screen. CLEAR_TOP removes any activities above an existing
 * Act_Slash in the task, and SINGLE_TOP reuses that instance instead of creating a new one. Then
 * the share screen finishes.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.view.View;

class ShareHomeClickListener implements View.OnClickListener {
    final Act_Share share;

    ShareHomeClickListener(Act_Share share) {
        this.share = share;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.share.getApplicationContext(), Act_Slash.class);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.share.startActivity(i);
        this.share.finish();
    }
}
