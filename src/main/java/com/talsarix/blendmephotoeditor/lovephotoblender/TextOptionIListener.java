/*
 * Switches the Act_Text preview to the font held in fontFace8 when this option is clicked.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class TextOptionIListener implements View.OnClickListener {
    final Act_Text text;

    TextOptionIListener(Act_Text text) {
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        text.setPreviewFont(text.fontFace8);
    }
}
