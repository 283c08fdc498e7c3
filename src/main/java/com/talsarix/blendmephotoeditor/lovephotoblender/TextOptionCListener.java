/*
 * Switches the Act_Text preview to the font held in fontFace2 when this option is clicked.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class TextOptionCListener implements View.OnClickListener {
    final Act_Text text;

    TextOptionCListener(Act_Text text) {
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        text.setPreviewFont(text.fontFace2);
    }
}
