/*
 * Redraws the border in Act_Border each time the seek bar moves, using the progress value as the
 * border size.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.widget.SeekBar;

class BorderSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Border owner;

    BorderSeekListener(Act_Border owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The size is stored on the owner before the redraw, so the owner's borderSize always
        // matches the bitmap shown.
        owner.borderSize = progress;
        // Redraw the border on the source bitmap at the new size.
        owner.borderedBitmap = owner.addBorder(owner.sourceBitmap, owner.borderSize, owner.borderColor);
        // The new bitmap is the one ConfirmBorderListener hands back to the editor.
        owner.platformImage.setImageBitmap(owner.borderedBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
