/*
 * On click, opens a colour dialog that starts from the border screen's current colour and sends
 * the chosen colour back through a BorderColorChosenListener.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class BorderColorPickerListener implements  View.OnClickListener {
    final
    Act_Border border;
    BorderColorPickerListener(Act_Border border) {this.border = border;}

    @Override
    public void onClick(View v) {
        new AmbilWarnaDialog(border, border.borderColor, new BorderColorChosenListener(this)).show();
    }
}
