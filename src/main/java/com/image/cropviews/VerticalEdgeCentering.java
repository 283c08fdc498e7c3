/*
 * Handles a drag on a left or right edge under a fixed aspect ratio while keeping the window
 * centred vertically. After the dragged edge moves, the height is recomputed from the new width
 * and split evenly above and below. Top and bottom are then each pulled back to the image if they
 * pass the snap margin and the resulting rectangle stays in bounds. The dragged edge then re-fits
 * the ratio.
 */
package com.image.cropviews;

import android.graphics.Rect;

class VerticalEdgeCentering extends EdgeCentering {
    private CropEdge edge;

    VerticalEdgeCentering(CropEdge edge) {
        super(null, edge);
        this.edge = edge;
    }

    @Override
    void updateCropWindow(float x, float y, float aspectRatio, Rect imageRect, float snapRadius) {
        this.edge.adjustCoordinate(x, y, imageRect, snapRadius, aspectRatio);
        float left = CropEdge.LEFT.getCoordinate();
        float top = CropEdge.TOP.getCoordinate();
        float right = CropEdge.RIGHT.getCoordinate();
        float bottom = CropEdge.BOTTOM.getCoordinate();
        float targetHeight = CropMath.calculateHeight(left, right, aspectRatio);
        // grow or shrink both sides equally to match the height the aspect ratio requires
        float halfDiff = -(bottom - top - targetHeight) / 2.0F;
        // A height of 100 (top 50, bottom 150) against a target of 160 gives halfDiff 30, so top
        // becomes 20 and bottom becomes 180.
        CropEdge.TOP.setCoordinate(top - halfDiff);
        CropEdge.BOTTOM.setCoordinate(bottom + halfDiff);
        if(CropEdge.TOP.isOutsideMargin(imageRect, snapRadius) && !this.edge.isNewRectangleOutOfBounds(CropEdge.TOP, imageRect, aspectRatio)) {
            float topDiff = CropEdge.TOP.snapToRect(imageRect);
            CropEdge.BOTTOM.offset(-topDiff);
            this.edge.adjustToAspectRatio(aspectRatio);
        }

        // Runs after the top check, so it sees any shift that check already applied to the bottom
        // edge.
        if(CropEdge.BOTTOM.isOutsideMargin(imageRect, snapRadius) && !this.edge.isNewRectangleOutOfBounds(CropEdge.BOTTOM, imageRect, aspectRatio)) {
            float bottomDiff = CropEdge.BOTTOM.snapToRect(imageRect);
            CropEdge.TOP.offset(-bottomDiff);
            this.edge.adjustToAspectRatio(aspectRatio);
        }
    }
}
