/*
 * On click, captures the rendered filtered image into Act_Edit_Image.sharedBitmap and closes the
 * filter screen. If the capture is interrupted, neither happens and the screen stays open.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class FilterApplyListener implements  View.OnClickListener{
    final Act_GpuFilter filter;
    FilterApplyListener(Act_GpuFilter filter) {this.filter = filter;}
    @Override
    public void onClick(View v) {
        try {
            Act_Edit_Image.sharedBitmap = filter.gpuImageView.capture();
            filter.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
