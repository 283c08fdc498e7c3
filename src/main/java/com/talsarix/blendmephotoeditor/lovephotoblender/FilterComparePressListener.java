/*
 * Shows the unfiltered image view while a finger is down and hides it again when the gesture ends,
 * giving a press-and-hold before-and-after comparison.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class FilterComparePressListener implements  View.OnTouchListener {
    final Act_GpuFilter filter;
    FilterComparePressListener(Act_GpuFilter filter) {this.filter = filter;}
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // A CANCEL ends the gesture like an UP, so the original is hidden again.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                filter.originalImageView.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                filter.originalImageView.setVisibility(View.INVISIBLE);
                break;
        }
        // Returning true consumes every event, which is what makes the later UP or CANCEL of the
        // gesture reach this listener.
        return true;
    }
}
