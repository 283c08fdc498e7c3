/*
 * Turns seek bar progress into a radius for owner.applyBlurMask and moves the tutorial forward
 * when the drag ends. Each change redraws from Act_Main.savedBitmap, not from the current image,
 * so effects do not pile up. The radius is stored both in blurRadius and as the image's content
 * description. When the drag ends at tutorial step 3, the start, done and delete hints are shown,
 * all six buttons are disabled, SizeTutorialTouchListener is installed, and step 4 is stored.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Main owner;

    SizeSeekListener(final Act_Main owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // A progress of 0 is raised to a radius of 1, so the radius is never below 1. For example,
        // progress 0 gives 1 and progress 7 gives 7.
        if (progress == 0) {
            // platformImageView is read without a null check, so this bar must only move once an
            // image has been placed.
            Act_Main.platformImageView.setImageBitmap(owner.applyBlurMask(Act_Main.savedBitmap,
                    1));
            // The radius is kept as text on the view, so other code can read it back from the view
            // itself.
            Act_Main.platformImageView.setContentDescription("1");
            owner.blurRadius = 1;
        } else {
            Act_Main.platformImageView.setImageBitmap(owner.applyBlurMask(Act_Main.savedBitmap, progress));
            Act_Main.platformImageView.setContentDescription(progress + "");
            owner.blurRadius = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A missing "tut" key reads as 9, so the tutorial branch is skipped.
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
            // The next touch on the top layout ends this tutorial screen.
            Act_Main.topRelativeLayout.setOnTouchListener(new SizeTutorialTouchListener(this));

            SharedPreferences.Editor editor = Act_Main.preferences.edit();
            editor.putInt("tut", 4);
            editor.commit();
        }
    }
}
