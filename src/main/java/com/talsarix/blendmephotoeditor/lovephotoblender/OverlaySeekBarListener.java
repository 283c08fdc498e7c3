/*
 * Re-blends the overlay into the source image each time the seek bar moves. The progress becomes
 * the new opacity, and the freshly blended bitmap is shown at once.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.widget.SeekBar;

class OverlaySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Overlays overlays;

    OverlaySeekBarListener(Act_Overlays overlays) {
        this.overlays = overlays;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Storing the progress first means the value used for this blend is also the one kept for
        // later blends; this callback also fires for programmatic setProgress calls, where
        // fromUser is false.
        this.overlays.defaultOpacity = progress;
        this.overlays.blendedBitmap = this.overlays.blendBitmaps(this.overlays.sourceBitmap, this.overlays.overlayBitmap, this.overlays.defaultOpacity);
        this.overlays.platformImageView.setImageBitmap(this.overlays.blendedBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
