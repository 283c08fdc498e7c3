/*
 * Switches the Act_Text preview to the font held in fontFace4 when this option is clicked.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class TextOptionEListener implements View.OnClickListener {
    final Act_Text text;

    TextOptionEListener(Act_Text text) {
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        text.setPreviewFont(text.fontFace4);
    }
}
