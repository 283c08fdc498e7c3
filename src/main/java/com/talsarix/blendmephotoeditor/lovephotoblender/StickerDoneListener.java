/*
 * Finishes the sticker screen by snapshotting its image layout, stickers included, into
 * Act_Edit_Image's static sharedBitmap.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.graphics.Bitmap;
import android.view.View;

class StickerDoneListener implements View.OnClickListener {
    final Act_Sticker sticker;

    StickerDoneListener(Act_Sticker sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View v) {
        // The drawing cache is enabled only for the copy, and the copy is made before the cache is
        // disabled.
        sticker.imageLayout.setDrawingCacheEnabled(true);
        Act_Edit_Image.sharedBitmap = Bitmap.createBitmap(sticker.imageLayout.getDrawingCache());
        sticker.imageLayout.setDrawingCacheEnabled(false);
        sticker.finish();
    }
}
