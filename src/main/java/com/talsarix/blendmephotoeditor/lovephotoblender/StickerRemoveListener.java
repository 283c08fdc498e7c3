package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class StickerRemoveListener implements View.OnClickListener {
    final Act_Sticker sticker;

    StickerRemoveListener(Act_Sticker sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View v) {
        // Removes the latest sticker; the remove button is hidden once the first one goes
        if (sticker.stickerCount > 0) {
            // stickerCount is used as the child index, so it is the index of the top sticker, not
            // a total.
            sticker.stickerLayout.removeViewAt(sticker.stickerCount);
            sticker.stickerCount--;
        } else if (sticker.stickerCount == 0){
            // At 0 the last sticker goes, the button hides and the count drops to -1.
            sticker.stickerLayout.removeViewAt(sticker.stickerCount);
            sticker.removeButton.setVisibility(View.INVISIBLE);
            sticker.stickerCount--;
        }
    }
}
