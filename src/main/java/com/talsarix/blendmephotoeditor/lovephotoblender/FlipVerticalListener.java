/*
 * Mirrors the orientation bitmap from top to bottom and shows the result.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalListener implements View.OnClickListener {
    final Act_Orientation owner;

    FlipVerticalListener(Act_Orientation owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        // Scaling y by -1 mirrors across the horizontal axis.
        matrix.preScale(1.0f, -1.0f);
        // createBitmap makes a new bitmap of the same size, and owner.bitmap is replaced by it, so
        // flips add up.
        owner.bitmap = Bitmap.createBitmap(owner.bitmap, 0, 0, owner.bitmap.getWidth(), owner.bitmap.getHeight(), matrix, true);
        owner.platformImage.setImageBitmap(owner.bitmap);
    }
}
