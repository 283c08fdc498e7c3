/*
 * Switches the Act_Text preview to the font held in fontFace13 when this option is clicked.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class TextOptionZListener implements View.OnClickListener {
    final Act_Text text;

    TextOptionZListener(Act_Text text) {
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        text.setPreviewFont(text.fontFace13);
    }
}
