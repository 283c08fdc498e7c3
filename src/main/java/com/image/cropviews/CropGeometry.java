/*
 * Geometry helpers for a rectangular crop window: converting the default padding to pixels,
 * deciding which part of the window a touch lands on, and measuring how far the touch is from that
 * part's anchor. detectTouchedHandle classifies a point with four hit tests and reads crop-mode
 * state held statically by CropOverlayView, so its answer depends on that shared flag.
 * computeHandleOffset takes such a handle together with the same rectangle. None of the methods
 * keep state of their own.
 */
package com.image.cropviews;

import android.content.Context;
import android.util.Pair;
import android.util.TypedValue;

public class CropGeometry {

    /**
     * This is 24 dp in pixels. At a density of 2.0 it returns 48.
     */
    public static float getDefaultPaddingPx(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0F,
                context.getResources().getDisplayMetrics());
    }

    public static Pair computeHandleOffset(CropHandle handle, float x, float y, float left, float top, float right, float bottom) {
        // Stays null when no handle is given, so callers get null rather than a zero offset.
        Pair offset = null;
        if(handle != null) {
            float offsetX;
            float offsetY;
            // Each offset is the anchor minus the touch, so touch plus offset lands on the anchor:
            // TOP_LEFT with left 10, top 20 and a touch at (12, 25) gives (-2, -5). Side handles
            // leave the axis they do not control at zero, and CENTER measures to the rectangle's
            // midpoint.
            switch(handle) {
                case TOP_LEFT:
                    offsetX = left - x;
                    offsetY = top - y;
                    break;
                case TOP_RIGHT:
                    offsetX = right - x;
                    offsetY = top - y;
                    break;
                case BOTTOM_LEFT:
                    offsetX = left - x;
                    offsetY = bottom - y;
                    break;
                case BOTTOM_RIGHT:
                    offsetX = right - x;
                    offsetY = bottom - y;
                    break;
                case LEFT:
                    offsetX = left - x;
                    offsetY = 0.0F;
                    break;
                case TOP:
                    offsetX = 0.0F;
                    offsetY = top - y;
                    break;
                case RIGHT:
                    offsetX = right - x;
                    offsetY = 0.0F;
                    break;
                case BOTTOM:
                    offsetX = 0.0F;
                    offsetY = bottom - y;
                    break;
                case CENTER:
                    offsetX = (right + left) / 2.0F - x;
                    offsetY = (bottom + top) / 2.0F - y;
                    break;
                default:
                    offsetX = 0.0F;
                    offsetY = 0.0F;
            }

            offset = new Pair(Float.valueOf(offsetX), Float.valueOf(offsetY));
        }

        return offset;
    }

    public static CropHandle detectTouchedHandle(float x, float
            y, float left, float top, float right, float bottom, float targetRadius) {
        // Checks run in a fixed priority: corners, then the interior when freeform, then the top,
        // bottom, left and right edges, then the interior when constrained. With radius 20,
        // rectangle (0, 0, 100, 100) and a touch at (10, 50), no corner matches. In freeform mode
        // the result is CENTER, while constrained mode skips the first interior test and returns
        // LEFT. A touch outside every zone returns null.
        return isNear(x, y, left, top, targetRadius) ?
                CropHandle.TOP_LEFT : (isNear(x, y, right, top, targetRadius) ?
                CropHandle.TOP_RIGHT : (isNear(x, y, left, bottom, targetRadius) ?
                CropHandle.BOTTOM_LEFT : (isNear(x, y, right, bottom, targetRadius) ?
                CropHandle.BOTTOM_RIGHT : (isInside(x, y, left, top, right,
                bottom) && isFreeformMode() ?
                CropHandle.CENTER : (isOnHorizontalEdge(x, y, left, right,
                top, targetRadius) ?
                CropHandle.TOP : (isOnHorizontalEdge(x, y, left, right, bottom,
                targetRadius) ?
                CropHandle.BOTTOM : (isOnVerticalEdge(x, y, left, top, bottom,
                targetRadius) ?
                CropHandle.LEFT : (isOnVerticalEdge(x, y, right, top, bottom,
                targetRadius) ?
                CropHandle.RIGHT : (isInside(x, y, left, top, right,
                bottom) && !isFreeformMode() ?
                CropHandle.CENTER : null)))))))));
    }

        /**
         * The hit zone is a square of side twice the radius around the corner, not a circle.
         */
        private static boolean isNear(float x,
                float y, float handleX, float handleY, float targetRadius) {
            return Math.abs(x - handleX) <= targetRadius &&
                    Math.abs(y - handleY) <= targetRadius;
        }

        /**
         * Strict x bounds exclude the edge's end points; the corner tests that ran earlier cover
         * those ends.
         */
        private static boolean isOnHorizontalEdge(float x,
                float y, float left, float right, float edgeY, float targetRadius) {
            return x > left && x < right &&
                    Math.abs(y - edgeY) <= targetRadius;
        }

        private static boolean isOnVerticalEdge(float x,
                float y, float edgeX, float top, float bottom, float targetRadius) {
            return Math.abs(x - edgeX) <= targetRadius &&
                    y > top && y < bottom;
        }

        private static boolean isInside(float x,
                float y, float left, float top, float right, float bottom) {
            // Strict comparisons treat a point lying exactly on the border as outside.
            return x > left && x < right && y > top &&
                    y < bottom;
        }

    private static boolean isFreeformMode() {
        // Reads static state, so every call reflects the mode set on CropOverlayView at that
        // moment.
        return !CropOverlayView.isConstrainedMode();
    }
}
