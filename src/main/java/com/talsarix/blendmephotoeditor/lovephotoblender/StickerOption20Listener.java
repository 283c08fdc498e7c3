/*
 * On click, adds drawable sticker_b_20 to the image through the sticker screen's addSticker
 * method.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class StickerOption20Listener implements View.OnClickListener {
    final Act_Sticker sticker;

    StickerOption20Listener(Act_Sticker sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View v) {

        this.sticker.addSticker(R.drawable.sticker_b_20);
    }
}
