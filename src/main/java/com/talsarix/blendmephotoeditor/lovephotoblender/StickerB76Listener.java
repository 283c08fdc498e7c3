/*
 * When its button is clicked, asks the Act_Sticker screen to add a sticker built from the
 * sticker_b_76 drawable.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class StickerB76Listener implements View.OnClickListener {
    final Act_Sticker sticker;

    StickerB76Listener(Act_Sticker sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View v) {
        sticker.addSticker(R.drawable.sticker_b_76);
    }
}
