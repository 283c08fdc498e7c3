/*
 * On click, hands the framed result bitmap to Act_Edit_Image.sharedBitmap and closes the frame
 * screen.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class FrameConfirmListener implements View.OnClickListener {
    final Act_Frame frame;
    FrameConfirmListener(Act_Frame frame) {this.frame = frame;}
    @Override
    public void onClick(View v) {
        Act_Edit_Image.sharedBitmap = frame.resultBitmap;
        frame.finish();
    }
}
