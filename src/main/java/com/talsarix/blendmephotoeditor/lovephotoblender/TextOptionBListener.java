/*
 * Switches the Act_Text preview to the font held in fontFace15 when this option is clicked.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class TextOptionBListener implements View.OnClickListener {
    final Act_Text text;

    TextOptionBListener(Act_Text text) {
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        text.setPreviewFont(text.fontFace15);
    }
}
