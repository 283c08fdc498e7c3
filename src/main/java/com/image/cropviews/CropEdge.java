package com.image.cropviews;

import android.graphics.Rect;

/**
 * The four sides of the crop window, each holding its coordinate in view pixels (x for LEFT and
 * RIGHT, y for TOP and BOTTOM). There is one window on screen at a time, so the coordinates are
 * shared.
 */
enum CropEdge {
    LEFT, TOP, RIGHT, BOTTOM;

    /** The window never gets narrower or shorter than this. */
    static final float MIN_LENGTH_PX = 40.0F;

    /** Float rounding below this is not counted as leaving the image. */
    private static final float TOLERANCE_PX = 0.5F;

    private float coordinate;

    float getCoordinate() {
        return coordinate;
    }

    void setCoordinate(float coordinate) {
        this.coordinate = coordinate;
    }

    void offset(float distance) {
        coordinate += distance;
    }

    /** The side across the window: LEFT and RIGHT, TOP and BOTTOM. */
    CropEdge opposite() {
        // Relies on the declaration order LEFT, TOP, RIGHT, BOTTOM: adding 2 modulo 4 pairs LEFT
        // with RIGHT and TOP with BOTTOM. Reordering the constants breaks this and outward().
        return values()[(ordinal() + 2) % 4];
    }

    /** LEFT and TOP grow the window towards smaller coordinates, RIGHT and BOTTOM towards larger. */
    private float outward() {
        // The first two constants, LEFT and TOP, are the ones that grow towards smaller
        // coordinates.
        return ordinal() < 2 ? -1.0F : 1.0F;
    }

    private boolean isVertical() {
        return this == LEFT || this == RIGHT;
    }

    /** The image's side this edge may reach. */
    private float bound(Rect imageRect) {
        switch (this) {
            case LEFT:
                return imageRect.left;
            case TOP:
                return imageRect.top;
            case RIGHT:
                return imageRect.right;
            default:
                return imageRect.bottom;
        }
    }

    /**
     * Moves this edge to the touch (x for LEFT and RIGHT, y for TOP and BOTTOM). It snaps onto the
     * image's side within snapRadius and never passes it, and keeps MIN_LENGTH_PX from the opposite
     * edge. A fixed aspectRatio (width / height, 0 when free) also limits the length so that the
     * other side it asks for still fits in the image and is not shorter than MIN_LENGTH_PX.
     */
    void adjustCoordinate(float x, float y, Rect imageRect, float snapRadius, float aspectRatio) {
        float anchor = opposite().coordinate;
        // Length is measured outward from the fixed opposite edge. It is negative once the touch
        // crosses that edge. Example: RIGHT at 300 and a touch on LEFT at x = 100 gives 200.
        float length = outward() * ((isVertical() ? x : y) - anchor);
        float maxLength = outward() * (bound(imageRect) - anchor);
        // A touch beyond the image's side also lands here, since the difference is then negative.
        if (maxLength - length < snapRadius) {
            length = maxLength;
        }
        float minLength = MIN_LENGTH_PX;
        if (aspectRatio > 0) {
            float otherAxis = isVertical() ? aspectRatio : 1.0F / aspectRatio;
            // For LEFT or RIGHT the height asked for is width / ratio, so width may be at most
            // image height * ratio. Example: ratio 2 and image height 200 cap the width at 400,
            // and the minimum width becomes 80.
            maxLength = Math.min(maxLength, (isVertical() ? imageRect.height() : imageRect.width()) * otherAxis);
            minLength *= Math.max(1.0F, otherAxis);
        }
        // The minimum is applied last, so when maxLength is below minLength, minLength wins.
        coordinate = anchor + outward() * Math.max(minLength, Math.min(length, maxLength));
    }

    /** Moves this edge so that the window has the aspect ratio, the opposite edge staying put. */
    void adjustToAspectRatio(float aspectRatio) {
        // The length comes from the other axis's current edges, so those must already be in place.
        float length = isVertical()
                ? CropMath.calculateWidth(TOP.coordinate, BOTTOM.coordinate, aspectRatio)
                : CropMath.calculateHeight(LEFT.coordinate, RIGHT.coordinate, aspectRatio);
        coordinate = opposite().coordinate + outward() * length;
    }

    /** True when this edge lies outside the image or less than margin inside it. */
    boolean isOutsideMargin(Rect imageRect, float margin) {
        // With margin 0 this is true only when the edge is strictly past the image's side.
        return outward() * (bound(imageRect) - coordinate) < margin;
    }

    /** Puts this edge on the image's side and returns how far it went, as old minus new. */
    float snapToRect(Rect imageRect) {
        float old = coordinate;
        coordinate = bound(imageRect);
        // Positive when the edge moved towards smaller coordinates. moveWindow shifts the opposite
        // edge by the negated value.
        return old - coordinate;
    }

    /**
     * Tells whether snapping edge onto the image, with its opposite edge shifted the same way,
     * would push that opposite edge out of the image. A shift keeps the window's size, so the
     * aspect ratio still holds after it.
     */
    boolean isNewRectangleOutOfBounds(CropEdge edge, Rect imageRect, float aspectRatio) {
        CropEdge far = edge.opposite();
        // Where the opposite edge would land if it moved the same distance as edge does to reach
        // the image's side.
        float shifted = far.coordinate + edge.bound(imageRect) - edge.coordinate;
        // Overshoot of TOLERANCE_PX or less is ignored.
        return far.outward() * (shifted - far.bound(imageRect)) > TOLERANCE_PX;
    }
}
