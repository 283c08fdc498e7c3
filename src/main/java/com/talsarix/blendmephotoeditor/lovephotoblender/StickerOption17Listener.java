/*
 * On click, adds drawable sticker_b_17 to the image through the sticker screen's addSticker
 * method.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class StickerOption17Listener implements View.OnClickListener {
    final Act_Sticker sticker;

    StickerOption17Listener(Act_Sticker sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View v) {

        this.sticker.addSticker(R.drawable.sticker_b_17);
    }
}
