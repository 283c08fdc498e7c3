/*
 * Feeds each seek bar change, whether or not the user made it, to the filter screen's current
 * adjuster and requests a redraw.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.widget.SeekBar;

class FilterIntensitySeekListener implements  SeekBar.OnSeekBarChangeListener {
    final Act_GpuFilter filter;
    FilterIntensitySeekListener(Act_GpuFilter filter) {this.filter = filter;}
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Without an adjuster the progress value is ignored, but a render is still requested.
        if (filter.filterAdjuster != null) {
            filter.filterAdjuster.adjust(progress);
        }
        filter.gpuImageView.requestRender();
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
