package com.image.cropviews;

import android.graphics.Rect;

/**
 * Moves the crop window for one handle. A corner holds a horizontal edge (TOP or BOTTOM) and a
 * vertical one (LEFT or RIGHT), a side handle one of them (see HorizontalEdgeCentering and
 * VerticalEdgeCentering), and CENTER neither: it moves the whole window.
 */
class EdgeCentering {

    private final CropEdge horizontalEdge;
    private final CropEdge verticalEdge;

    EdgeCentering(CropEdge horizontalEdge, CropEdge verticalEdge) {
        this.horizontalEdge = horizontalEdge;
        this.verticalEdge = verticalEdge;
    }

    /** Freeform: each held edge follows the touch on its own axis. */
    void updateCropWindow(float x, float y, Rect imageRect, float snapRadius) {
        if (horizontalEdge == null && verticalEdge == null) {
            moveWindow(x, y, imageRect, snapRadius);
            return;
        }
        if (horizontalEdge != null) {
            horizontalEdge.adjustCoordinate(x, y, imageRect, snapRadius, 0.0F);
        }
        if (verticalEdge != null) {
            verticalEdge.adjustCoordinate(x, y, imageRect, snapRadius, 0.0F);
        }
    }

    /**
     * Fixed aspect ratio, for a corner or CENTER. The corner's edge on the axis the touch reaches
     * further along (against the ratio) follows it, and the other edge is set from the ratio; when
     * that one leaves the image it stops on the image's side and the first is set from the ratio.
     */
    void updateCropWindow(float x, float y, float aspectRatio, Rect imageRect, float snapRadius) {
        // Corners built from EdgeCentering hold both edges and CENTER neither, so checking one
        // edge is enough here.
        if (horizontalEdge == null) {
            moveWindow(x, y, imageRect, snapRadius);
            return;
        }
        // Both distances are measured from the opposite edges, which stay put while a corner is
        // dragged.
        float touchWidth = Math.abs(x - verticalEdge.opposite().getCoordinate());
        float touchHeight = Math.abs(y - horizontalEdge.opposite().getCoordinate());
        // The height is weighed by the ratio so both axes compare as widths. Example: ratio 2,
        // touchWidth 300 and touchHeight 100 give 300 >= 200, so the vertical edge leads.
        CropEdge primary = touchWidth >= touchHeight * aspectRatio ? verticalEdge : horizontalEdge;
        CropEdge secondary = primary == verticalEdge ? horizontalEdge : verticalEdge;

        primary.adjustCoordinate(x, y, imageRect, snapRadius, aspectRatio);
        secondary.adjustToAspectRatio(aspectRatio);
        // Margin 0: only an edge strictly past the image's side is pulled back. The primary is
        // then recomputed from the clipped secondary, keeping the ratio.
        if (secondary.isOutsideMargin(imageRect, 0.0F)) {
            secondary.snapToRect(imageRect);
            primary.adjustToAspectRatio(aspectRatio);
        }
    }

    /**
     * Puts the window's centre at (x, y), then pushes it back inside the image; a side within
     * snapRadius of the image's side snaps onto it.
     */
    private static void moveWindow(float x, float y, Rect imageRect, float snapRadius) {
        // The shift that puts the window's centre on the touch; all four edges move by it, so the
        // size is kept.
        float dx = x - (CropEdge.LEFT.getCoordinate() + CropEdge.RIGHT.getCoordinate()) / 2.0F;
        float dy = y - (CropEdge.TOP.getCoordinate() + CropEdge.BOTTOM.getCoordinate()) / 2.0F;
        CropEdge.LEFT.offset(dx);
        CropEdge.RIGHT.offset(dx);
        CropEdge.TOP.offset(dy);
        CropEdge.BOTTOM.offset(dy);
        // Each edge that is pushed back shifts its opposite by the same amount, so the window
        // keeps its size. An edge within snapRadius inside the image is snapped too.
        for (CropEdge edge : CropEdge.values()) {
            if (edge.isOutsideMargin(imageRect, snapRadius)) {
                edge.opposite().offset(-edge.snapToRect(imageRect));
            }
        }
    }
}
