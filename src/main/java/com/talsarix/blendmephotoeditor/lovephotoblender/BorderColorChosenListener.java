/*
 * Handles the result of the border colour dialog. On OK it stores the picked colour in the owning
 * border screen, rebuilds the bordered bitmap from the source bitmap with the current border size,
 * and displays it. Cancelling changes nothing.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import yuku.ambilwarna.AmbilWarnaDialog;

class BorderColorChosenListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final
    BorderColorPickerListener parent;
    BorderColorChosenListener(BorderColorPickerListener parent) {this.parent = parent;}
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {}
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour is stored first because addBorder reads it back from the field.
        this.parent.border.borderColor = color;
        this.parent.border.borderedBitmap = this.parent.border.addBorder(this.parent.border.sourceBitmap, this.parent.border.borderSize, this.parent.border.borderColor);
        this.parent.border.platformImage.setImageBitmap(this.parent.border.borderedBitmap);
    }
}
