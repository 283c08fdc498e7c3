package com.image.cropviews;

import android.graphics.Rect;

/**
 * The nine places of the crop window that can be dragged (CropGeometry finds the one touched),
 * each moving the window through its EdgeCentering.
 */
enum CropHandle {
    /**
     * Corners pass the TOP or BOTTOM edge first, as EdgeCentering takes the horizontal edge before
     * the vertical one.
     */
    TOP_LEFT(new EdgeCentering(CropEdge.TOP, CropEdge.LEFT)),
    TOP_RIGHT(new EdgeCentering(CropEdge.TOP, CropEdge.RIGHT)),
    BOTTOM_LEFT(new EdgeCentering(CropEdge.BOTTOM, CropEdge.LEFT)),
    BOTTOM_RIGHT(new EdgeCentering(CropEdge.BOTTOM, CropEdge.RIGHT)),
    LEFT(new VerticalEdgeCentering(CropEdge.LEFT)),
    TOP(new HorizontalEdgeCentering(CropEdge.TOP)),
    RIGHT(new VerticalEdgeCentering(CropEdge.RIGHT)),
    BOTTOM(new HorizontalEdgeCentering(CropEdge.BOTTOM)),
    /**
     * Both edges null is what EdgeCentering reads as "move the whole window".
     */
    CENTER(new EdgeCentering(null, null));

    private final EdgeCentering centering;

    CropHandle(EdgeCentering centering) {
        this.centering = centering;
    }

    void updateCropWindow(float x, float y, Rect imageRect, float snapRadius) {
        centering.updateCropWindow(x, y, imageRect, snapRadius);
    }

    void updateCropWindow(float x, float y, float aspectRatio, Rect imageRect, float snapRadius) {
        centering.updateCropWindow(x, y, aspectRatio, imageRect, snapRadius);
    }
}
