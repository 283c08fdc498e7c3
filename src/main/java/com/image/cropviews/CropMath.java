package com.image.cropviews;

import android.graphics.Rect;

/**
 * Sizes of the crop window. An aspect ratio is width / height.
 */
class CropMath {

    static float calculateWidth(float top, float bottom, float aspectRatio) {
        return (bottom - top) * aspectRatio;
    }

    static float calculateHeight(float left, float right, float aspectRatio) {
        // Callers pass a ratio above 0; 0 would give infinity.
        return (right - left) / aspectRatio;
    }

    /**
     * Sets the crop window to the largest one of the aspect ratio (0 for any) that fits in the
     * image rectangle less inset on each side, centred. A 1:1 ratio in 300x200 with inset 10 gives
     * 180x180.
     */
    static void initCropWindow(Rect imageRect, float inset, float aspectRatio) {
        float left = imageRect.left + inset;
        float top = imageRect.top + inset;
        float right = imageRect.right - inset;
        float bottom = imageRect.bottom - inset;
        if (aspectRatio > 0) {
            // The width is limited both by the free width and by the free height times the ratio.
            // Example: 280x180 free at 1:1 gives 180.
            float width = Math.min(right - left, calculateWidth(top, bottom, aspectRatio));
            float height = width / aspectRatio;
            // Centres the window in the free area. Example: left 10, right 290 and width 180 give
            // a new left of 60.
            left = (left + right - width) / 2.0F;
            top = (top + bottom - height) / 2.0F;
            right = left + width;
            bottom = top + height;
        }
        CropEdge.LEFT.setCoordinate(left);
        CropEdge.TOP.setCoordinate(top);
        CropEdge.RIGHT.setCoordinate(right);
        CropEdge.BOTTOM.setCoordinate(bottom);
    }
}
