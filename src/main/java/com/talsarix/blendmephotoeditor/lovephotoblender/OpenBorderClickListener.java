/*
 * Starts the border screen over the editor when its button is tapped. The intent is explicit and
 * carries no extras.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.view.View;

/**
 * Opens Act_Border (borders) on the working picture, Act_Edit_Image.sharedBitmap.
 */
class OpenBorderClickListener implements View.OnClickListener {
    final Act_Edit_Image activity;

    OpenBorderClickListener(Act_Edit_Image activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The editor is not finished here, so it stays beneath the border screen.
        this.activity.startActivity(new Intent(this.activity, Act_Border.class));
    }
}
