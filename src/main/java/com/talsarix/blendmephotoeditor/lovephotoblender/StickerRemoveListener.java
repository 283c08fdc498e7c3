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
        if (sticker.lastStickerIndex > 0) {
            sticker.stickerLayout.removeViewAt(sticker.lastStickerIndex);
            sticker.lastStickerIndex--;
        } else if (sticker.lastStickerIndex == 0){
            // At 0 the last sticker goes, the button hides and the index drops to -1.
            sticker.stickerLayout.removeViewAt(sticker.lastStickerIndex);
            sticker.removeButton.setVisibility(View.INVISIBLE);
            sticker.lastStickerIndex--;
        }
    }
}
