/*
 * Handles the touch that follows tutorial step 4 after the opacity bar was used. It turns all six
 * main buttons back on and hides every hint text and the top layout. It then shows the click-hint
 * overlay and installs AlphaTutorialHideListener on it, so the next touch dismisses the overlay.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class AlphaTutorialTouchListener implements View.OnTouchListener {
    final AlphaSeekListener owner;

    AlphaTutorialTouchListener(AlphaSeekListener owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // These buttons were disabled by AlphaSeekListener when it moved the tutorial to step 4.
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
        // The top layout holds this listener, so hiding it keeps the handler from running a second
        // time.
        Act_Main.topRelativeLayout.setVisibility(View.GONE);

        Act_Main.viewsRelativeLayout.setVisibility(View.VISIBLE);
        Act_Main.textClickHint.setVisibility(View.VISIBLE);
        // The overlay needs its own listener, because nothing else here hides viewsRelativeLayout.
        Act_Main.viewsRelativeLayout.setOnTouchListener(new AlphaTutorialHideListener(this));
        return true;
    }
}
