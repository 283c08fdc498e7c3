/*
 * Mirrors the orientation bitmap from left to right and shows the result.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipHorizontalListener implements View.OnClickListener {
    final Act_Orientation owner;

    FlipHorizontalListener(Act_Orientation owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        // Scaling x by -1 mirrors across the vertical axis.
        matrix.preScale(-1.0f, 1.0f);
        // createBitmap makes a new bitmap of the same size, and owner.bitmap is replaced by it, so
        // flips add up.
        owner.bitmap = Bitmap.createBitmap(owner.bitmap, 0, 0, owner.bitmap.getWidth(), owner.bitmap.getHeight(), matrix, true);
        owner.platformImage.setImageBitmap(owner.bitmap);
    }
}
