/*
 * Ends the final tutorial overlay: any touch on it hides viewsRelativeLayout.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class AlphaTutorialHideListener implements View.OnTouchListener {
    final AlphaTutorialTouchListener owner;

    AlphaTutorialHideListener(AlphaTutorialTouchListener owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        Act_Main.viewsRelativeLayout.setVisibility(View.GONE);
        // Returning true consumes the touch, so the views under the overlay do not receive it.
        return true;
    }
}
