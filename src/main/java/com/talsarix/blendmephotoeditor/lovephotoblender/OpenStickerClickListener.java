/*
 * Starts the sticker screen over the editor when its button is tapped. The intent is explicit and
 * carries no extras.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.view.View;

/**
 * Opens Act_Sticker (stickers) on the working picture, Act_Edit_Image.sharedBitmap.
 */
class OpenStickerClickListener implements View.OnClickListener {
    final Act_Edit_Image activity;

    OpenStickerClickListener(Act_Edit_Image activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The editor is not finished here, so it stays beneath the sticker screen.
        this.activity.startActivity(new Intent(this.activity, Act_Sticker.class));
    }
}
