/*
 * Opens the AmbilWarna color dialog and passes the result to ColorPickedListener.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class ColorPickerOpenListener implements View.OnClickListener {
    final Act_Main owner;

    ColorPickerOpenListener(Act_Main owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The dialog starts at the last picked background color.
        yuku.ambilwarna.AmbilWarnaDialog dialog =
                new yuku.ambilwarna.AmbilWarnaDialog(owner, owner.selectedBgColor, new ColorPickedListener(this));
        dialog.show();
    }
}
