/*
 * Handles the touch that follows step 4 after the size bar was used. It re-enables all six main
 * buttons and hides every hint text and the top layout. It then shows the click-hint overlay and
 * gives it a SizeTutorialHideListener, so the next touch hides it.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class SizeTutorialTouchListener implements View.OnTouchListener {
    final SizeSeekListener owner;

    @SuppressLint("ClickableViewAccessibility")
    SizeTutorialTouchListener(SizeSeekListener owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view,
                           MotionEvent event) {
        // These buttons were disabled by SizeSeekListener when it stored step 4.
        Act_Main.buttonBack.setEnabled(true);
        Act_Main.buttonCameraGallery.setEnabled(true);
        Act_Main.buttonOpacity.setEnabled(true);
        Act_Main.buttonStart.setEnabled(true);
        Act_Main.buttonDelete.setEnabled(true);
        Act_Main.buttonDone.setEnabled(true);

        Act_Main.textBack.setVisibility(View.GONE);
        Act_Main.textPhotoSelect.setVisibility(View.GONE);
        Act_Main.textAdjust.setVisibility(View.GONE);
        Act_Main.textTakePhoto.setVisibility(View.GONE);
        Act_Main.textStart.setVisibility(View.GONE);
        Act_Main.textDone.setVisibility(View.GONE);
        Act_Main.textDelete.setVisibility(View.GONE);
        Act_Main.textSeek.setVisibility(View.GONE);
        // Hiding the top layout, which holds this listener, keeps the handler from running again.
        Act_Main.topRelativeLayout.setVisibility(View.GONE);

        Act_Main.viewsRelativeLayout.setVisibility(View.VISIBLE);
        Act_Main.textClickHint.setVisibility(View.VISIBLE);
        // This handler is the only place here that gives the overlay a way to be dismissed.
        Act_Main.viewsRelativeLayout.setOnTouchListener(new SizeTutorialHideListener(this));

        return true;
    }
}
