/*
 * Opens a colour-picker dialog preset to the shared text colour, with ColorPickCallback handling
 * the chosen colour.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class TextColorPickerListener implements View.OnClickListener {
    final Act_Text text;

    TextColorPickerListener(Act_Text text) {
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        new yuku.ambilwarna.AmbilWarnaDialog(text, Act_Text_Dialog.textColor, new ColorPickCallback(this)).show();
    }
}
