/*
 * Switches the Act_Text preview to the font held in fontFace14 when this option is clicked.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class TextOptionAListener implements View.OnClickListener {
    final Act_Text text;

    TextOptionAListener(Act_Text text) {
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        text.setPreviewFont(text.fontFace14);
    }
}
