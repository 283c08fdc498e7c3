/*
 * Dismisses the last tutorial overlay on any touch and consumes that touch.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.MotionEvent;
import android.view.View;

class SizeTutorialHideListener implements View.OnTouchListener {
    final SizeTutorialTouchListener owner;

    SizeTutorialHideListener(SizeTutorialTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view,
                           MotionEvent event) {
        Act_Main.viewsRelativeLayout.setVisibility(View.GONE);
        return true;
    }
}
