/*
 * Commits the text editor: renders the text layout to a bitmap, places it in Act_Text_Dialog's
 * static image view, and stores the typed string and typeface before closing.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.graphics.Bitmap;
import android.view.View;

class TextDoneListener implements View.OnClickListener {
    final Act_Text text;

    TextDoneListener(Act_Text text) {
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // Enabled only for the copy, which is made before the cache is turned off again.
        text.textLayout.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(text.textLayout.getDrawingCache());
        text.textLayout.setDrawingCacheEnabled(false);
        Act_Text_Dialog.textImageView.setImageBitmap(bmp);
        Act_Text_Dialog.textString = text.previewText.getText().toString();
        Act_Text_Dialog.textTypeface = text.previewText.getTypeface();
        text.finish();
    }
}
