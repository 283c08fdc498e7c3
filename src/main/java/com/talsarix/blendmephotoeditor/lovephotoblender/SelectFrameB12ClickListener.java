package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

/**
 * Swaps the preview in Act_Frame to the frame_b_12 overlay when this option is tapped.
 */
class SelectFrameB12ClickListener implements View.OnClickListener {
    final Act_Frame frame;
    SelectFrameB12ClickListener(Act_Frame frame) {this.frame = frame;}
    @Override
    public void onClick(View v) {
        // Only the drawable id differs among the SelectFrame listeners; applyFrame does the rest.
        frame.applyFrame(R.drawable.frame_b_12);
    }
}
