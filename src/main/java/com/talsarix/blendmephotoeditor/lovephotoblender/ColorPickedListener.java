/*
 * Applies the color chosen in the AmbilWarna dialog as the editor background. On OK, the color
 * goes on imageRelativeLayout and is kept in selectedBgColor. The layout is stretched to fill its
 * parent and the picked image is cleared. Both side panels are then hidden. At tutorial step 0,
 * the photo-select hint appears, only the camera/gallery button stays enabled, and step 1 is
 * stored.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ColorPickedListener implements OnAmbilWarnaListener {
    final ColorPickerOpenListener owner;

    ColorPickedListener(ColorPickerOpenListener owner) {
        this.owner = owner;
    }

    /**
     * Cancel leaves the background, the panels and the tutorial step as they were.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // pickState 1 marks that a color, not a photo, is the current background.
        owner.owner.pickState = 1;
        owner.owner.imageRelativeLayout.setBackgroundColor(color);
        // Saving the color lets ColorPickerOpenListener open the next dialog at the same color.
        owner.owner.selectedBgColor = color;
        owner.owner.imageRelativeLayout.setLayoutParams(
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Clearing the bitmap lets the solid color show through where a picked photo was.
        owner.owner.imageView.setImageBitmap(null);
        Act_Main.seekRelativeLayout.setVisibility(View.GONE);
        Act_Main.seekPanelHidden = true;
        Act_Main.backRelativeLayout.setVisibility(View.GONE);
        Act_Main.backPanelHidden = true;

        // The panels were already hidden just above, so this branch only changes the hints, the
        // buttons and the step.
        if (Act_Main.preferences.getInt("tut", 9) == 0) {
            Act_Main.backRelativeLayout.setVisibility(View.GONE);
            Act_Main.backPanelHidden = true;

            Act_Main.textBack.setVisibility(View.GONE);
            Act_Main.textPhotoSelect.setVisibility(View.VISIBLE);

            Act_Main.buttonBack.setEnabled(false);
            Act_Main.buttonCameraGallery.setEnabled(true);
            Act_Main.buttonOpacity.setEnabled(false);
            Act_Main.buttonStart.setEnabled(false);
            Act_Main.buttonDelete.setEnabled(false);
            Act_Main.buttonDone.setEnabled(false);
            SharedPreferences.Editor editor = Act_Main.preferences.edit();
            editor.putInt("tut", 1);
            editor.commit();
        }
    }
}
