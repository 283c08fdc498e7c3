/*
 * Turns the orientation bitmap 90 degrees and shows the result.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class Rotate90Listener implements View.OnClickListener {
    final Act_Orientation owner;

    Rotate90Listener(Act_Orientation owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // A quarter turn swaps width and height, so a 400x300 bitmap becomes 300x400. owner.bitmap
        // is replaced, so turns add up.
        owner.bitmap = Bitmap.createBitmap(owner.bitmap, 0, 0, owner.bitmap.getWidth(), owner.bitmap.getHeight(), matrix, true);
        owner.platformImage.setImageBitmap(owner.bitmap);
    }
}
