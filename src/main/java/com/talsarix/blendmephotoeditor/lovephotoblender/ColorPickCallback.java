/*
 * Handles the colour-picker dialog opened from the text screen, applying a confirmed colour to the
 * preview text.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

class ColorPickCallback implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextColorPickerListener parent;

    ColorPickCallback(TextColorPickerListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        parent.text.previewText.setTextColor(color);
        // Stored statically so the next picker opened by TextColorPickerListener starts at this
        // colour.
        Act_Text_Dialog.textColor = color;
    }
}
