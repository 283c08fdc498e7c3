/*
 * Handles a drag on a top or bottom edge under a fixed aspect ratio while keeping the window
 * centred horizontally. The dragged edge moves first, then the width is rebuilt symmetrically from
 * the new height. After that, left and right are each pulled back to the image if they pass the
 * snap margin. All edges are static CropEdge values, so each step reads what the previous one
 * wrote.
 */
package com.image.cropviews;

import android.graphics.Rect;

class HorizontalEdgeCentering extends EdgeCentering {

    private CropEdge edge;

    HorizontalEdgeCentering(CropEdge edge) {
        super(edge, null);
        this.edge = edge;
    }

    @Override
    void updateCropWindow(float x, float y, float aspectRatio, Rect imageRect, float snapRadius) {
        this.edge.adjustCoordinate(x, y, imageRect, snapRadius, aspectRatio);

        float left = CropEdge.LEFT.getCoordinate();
        float top = CropEdge.TOP.getCoordinate();
        float right = CropEdge.RIGHT.getCoordinate();

        // widen or narrow both sides equally to match the width the aspect ratio requires
        float halfDiff = (CropMath.calculateWidth(top, CropEdge.BOTTOM.getCoordinate(), aspectRatio) - (right - left)) / 2.0F;
        // A required width of 260 against a current 200 gives halfDiff 30, so left 100 becomes 70
        // and right 300 becomes 330.
        CropEdge.LEFT.setCoordinate(left - halfDiff);
        CropEdge.RIGHT.setCoordinate(halfDiff + right);

        if (CropEdge.LEFT.isOutsideMargin(imageRect, snapRadius) && !this.edge.isNewRectangleOutOfBounds(CropEdge.LEFT, imageRect, aspectRatio)) {
            float leftDiff = CropEdge.LEFT.snapToRect(imageRect);
            CropEdge.RIGHT.offset(-leftDiff);
            this.edge.adjustToAspectRatio(aspectRatio);
        }
        if (CropEdge.RIGHT.isOutsideMargin(imageRect, snapRadius) && !this.edge.isNewRectangleOutOfBounds(CropEdge.RIGHT, imageRect, aspectRatio)) {
            float rightDiff = CropEdge.RIGHT.snapToRect(imageRect);
            CropEdge.LEFT.offset(-rightDiff);
            this.edge.adjustToAspectRatio(aspectRatio);
        }
    }
}
