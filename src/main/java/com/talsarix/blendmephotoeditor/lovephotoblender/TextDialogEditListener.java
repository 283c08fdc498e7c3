/*
 * Opens the Act_Text editor from the text dialog; its done action writes results back through
 * Act_Text_Dialog's static fields.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.view.View;

class TextDialogEditListener implements View.OnClickListener {
    final Act_Text_Dialog dialog;

    TextDialogEditListener(Act_Text_Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.startActivity(new Intent(dialog, Act_Text.class));
    }
}
