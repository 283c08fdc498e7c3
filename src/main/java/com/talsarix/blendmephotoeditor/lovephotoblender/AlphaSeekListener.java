/*
 * Makes the seek bar control how opaque the overlay image is, and moves the tutorial forward when
 * the user lets go of the bar. onProgressChanged reads the shared static views of Act_Main and
 * sets an alpha on Act_Main.platformImageView. onStopTrackingTouch runs only at tutorial step 3.
 * It then hides every hint text except the start, done and delete hints and disables all six
 * buttons. It also installs AlphaTutorialTouchListener on the top layout and stores step 4.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Main owner;

    AlphaSeekListener(Act_Main owner) {
        this.owner = owner;
    }

    @SuppressLint("NewApi")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bar is inverted: with a max of 100, a progress of 30 gives an alpha of 70, so
        // dragging right makes the image more transparent.
        int value = Act_Main.seekAlpha.getMax() - progress;
        // No image has been placed yet, or a reset cleared it to null, so there is nothing to
        // fade.
        if (Act_Main.platformImageView != null) {
            // Devices up to and including Jelly Bean use the int form of setAlpha. Newer ones use
            // setImageAlpha.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                Act_Main.platformImageView.setAlpha(value);
            } else {
                Act_Main.platformImageView.setImageAlpha(value);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A missing "tut" key reads as 9, which never equals 3, so the tutorial branch is skipped.
        if (Act_Main.preferences.getInt("tut", 9) == 3) {
            Act_Main.textBack.setVisibility(View.GONE);
            Act_Main.textPhotoSelect.setVisibility(View.GONE);
            Act_Main.textAdjust.setVisibility(View.GONE);
            Act_Main.textTakePhoto.setVisibility(View.GONE);
            Act_Main.textSeek.setVisibility(View.GONE);
            Act_Main.textStart.setVisibility(View.VISIBLE);
            Act_Main.textDone.setVisibility(View.VISIBLE);
            Act_Main.textDelete.setVisibility(View.VISIBLE);

            Act_Main.buttonBack.setEnabled(false);
            Act_Main.buttonCameraGallery.setEnabled(false);
            Act_Main.buttonOpacity.setEnabled(false);
            Act_Main.buttonStart.setEnabled(false);
            Act_Main.buttonDelete.setEnabled(false);
            Act_Main.buttonDone.setEnabled(false);
            // The next touch anywhere on the top layout ends this tutorial screen.
            Act_Main.topRelativeLayout.setOnTouchListener(new AlphaTutorialTouchListener(this));
            SharedPreferences.Editor editor = Act_Main.preferences.edit();
            editor.putInt("tut", 4);
            editor.commit();
        }
    }
}
