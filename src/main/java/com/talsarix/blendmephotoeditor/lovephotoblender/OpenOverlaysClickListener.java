/*
 * Starts the overlays screen over the editor when its button is tapped. The intent is explicit and
 * carries no extras.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.view.View;

/**
 * Opens Act_Overlays (overlays) on the working picture, Act_Edit_Image.sharedBitmap.
 */
class OpenOverlaysClickListener implements View.OnClickListener {
    final Act_Edit_Image activity;

    OpenOverlaysClickListener(Act_Edit_Image activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The editor is not finished here, so it stays beneath the overlays screen.
        this.activity.startActivity(new Intent(this.activity, Act_Overlays.class));
    }
}
