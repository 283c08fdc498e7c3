/*
 * Starts the orientation screen over the editor when its button is tapped. The intent is explicit
 * and carries no extras.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.view.View;

/**
 * Opens Act_Orientation (orientation) on the working picture, Act_Edit_Image.sharedBitmap.
 */
class OpenOrientationClickListener implements View.OnClickListener {
    final Act_Edit_Image activity;

    OpenOrientationClickListener(Act_Edit_Image activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The editor is not finished here, so it stays beneath the orientation screen.
        this.activity.startActivity(new Intent(this.activity, Act_Orientation.class));
    }
}
