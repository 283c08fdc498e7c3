/*
 * Fits an image size into a view size and returns the placed rectangle in view coordinates. Both
 * public methods only gather the four sizes for one private routine. That routine scales by the
 * axis that overflows most, never scales up, and centers the result along any axis with room to
 * spare.
 */
package com.image.cropviews;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

/**
 * Computes the rectangle an image occupies when it is scaled down, if needed, to fit inside a view and centered in it.
 */
public class AspectFitUtil {

    public static Rect getFitRect(int imageWidth, int imageHeight, int viewWidth, int viewHeight) {
        return computeFitRect(imageWidth, imageHeight, viewWidth, viewHeight);
    }

    /**
     * A view reports zero width and height until it has been laid out, so this gives a meaningful
     * result only after layout.
     */
    public static Rect getFitRectForView(Bitmap bitmap, View view) {
        return computeFitRect(bitmap.getWidth(), bitmap.getHeight(), view.getWidth(), view.getHeight());
    }

    private static Rect computeFitRect(int imageWidth, int imageHeight, int viewWidth, int viewHeight) {
        // Infinity marks an axis that already fits, so that axis loses every smaller-ratio
        // comparison below.
        double widthRatio = Double.POSITIVE_INFINITY;
        double heightRatio = Double.POSITIVE_INFINITY;

        if (viewWidth < imageWidth) {
            widthRatio = viewWidth / ((double) imageWidth);
        }
        if (viewHeight < imageHeight) {
            heightRatio = viewHeight / ((double) imageHeight);
        }

        double newWidth;
        double newHeight;

        if (widthRatio == Double.POSITIVE_INFINITY && heightRatio == Double.POSITIVE_INFINITY) {
            newWidth = imageWidth;
            newHeight = imageHeight;
        } else if (widthRatio <= heightRatio) {
            newWidth = viewWidth;
            newHeight = imageHeight * newWidth / imageWidth;
        } else {
            newHeight = viewHeight;
            newWidth = imageWidth * newHeight / imageHeight;
        }

        int left, top;
        if (newWidth == viewWidth) {
            left = 0;
            top = (int) Math.round((viewHeight - newHeight) / 2);
        } else if (newHeight == viewHeight) {
            left = (int) Math.round((viewWidth - newWidth) / 2);
            top = 0;
        } else {
            left = (int) Math.round((viewWidth - newWidth) / 2);
            top = (int) Math.round((viewHeight - newHeight) / 2);
        }

        // Continuing that case, left 0 and top round(25) = 25 give (0, 25, 100, 75); ceil keeps a
        // fractional size from losing a pixel.
        return new Rect(left, top, left + (int) Math.ceil(newWidth), top + (int) Math.ceil(newHeight));
    }
}
