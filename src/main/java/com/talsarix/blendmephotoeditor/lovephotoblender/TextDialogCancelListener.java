/*
 * Handles the cancel button of Act_Text_Dialog before the screen closes.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

class TextDialogCancelListener implements View.OnClickListener {
    final Act_Text_Dialog dialog;

    TextDialogCancelListener(Act_Text_Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Resets the shared text settings and hands the composed image back
        Act_Text_Dialog.textString = "";
        Act_Text_Dialog.textTypeface = null;
        // The next colour picker starts from black, because it is preset with this field.
        Act_Text_Dialog.textColor = Color.BLACK;
        // The layout is still captured, so whatever it currently shows is kept in the saved image;
        // the cache is on only for the copy.
        dialog.imageLayout.setDrawingCacheEnabled(true);
        Act_Edit_Image.sharedBitmap = Bitmap.createBitmap(dialog.imageLayout.getDrawingCache());
        dialog.imageLayout.setDrawingCacheEnabled(false);
        dialog.finish();
    }
}
