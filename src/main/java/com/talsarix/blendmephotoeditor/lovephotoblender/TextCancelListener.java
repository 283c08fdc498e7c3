/*
 * Closes the Act_Text editor without writing the preview text, font or bitmap back to
 * Act_Text_Dialog.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class TextCancelListener implements View.OnClickListener {
    final Act_Text text;

    TextCancelListener(Act_Text text) {
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        text.finish();
    }
}
