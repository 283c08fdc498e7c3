package com.image.cropviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the crop window over the image, shading the image outside it, and lets its handles be
 * dragged. The window's coordinates live in CropEdge.
 */
public class CropOverlayView extends View {

    /**
     * Static, so every overlay shares it and isConstrainedMode needs no instance. Each new overlay
     * turns it off for all of them.
     */
    private static boolean fixedAspectRatio;

    private float aspectRatio = 1.0F;
    private Rect imageRect;
    private CropHandle pressedHandle;
    /**
     * Its two values are cast to Float on ACTION_MOVE, so computeHandleOffset must put Floats in
     * it.
     */
    private Pair touchOffset;
    private final float handleRadius;
    private final float snapRadius;
    private final Paint shadePaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropOverlayView(Context context) {
        super(context);
        // A new window starts free.
        fixedAspectRatio = false;
        handleRadius = CropGeometry.getDefaultPaddingPx(context);
        // Both the snap and the line width scale with handleRadius. Example: 48 px gives a 6 px
        // snap and a 4 px line.
        snapRadius = handleRadius / 8.0F;
        shadePaint.setColor(Color.argb(160, 0, 0, 0));
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(handleRadius / 12.0F);
    }

    /** True while a fixed aspect ratio is set. */
    public static boolean isConstrainedMode() {
        return fixedAspectRatio;
    }

    void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        // Any change of mode discards the current window. Before layout imageRect is null and
        // nothing happens.
        resetCropWindow(imageRect);
    }

    void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        resetCropWindow(imageRect);
    }

    /**
     * Starts the window afresh in imageRect (where the image is in this view): the largest one of
     * the fixed ratio, or the whole image when free, kept 24 dp inside the image's sides.
     */
    void resetCropWindow(Rect imageRect) {
        this.imageRect = imageRect;
        if (imageRect != null) {
            // The inset is handleRadius, so the handle dots start inside the image.
            CropMath.initCropWindow(imageRect, handleRadius, fixedAspectRatio ? aspectRatio : 0.0F);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (imageRect == null) {
            return;
        }
        float l = CropEdge.LEFT.getCoordinate();
        float t = CropEdge.TOP.getCoordinate();
        float r = CropEdge.RIGHT.getCoordinate();
        float b = CropEdge.BOTTOM.getCoordinate();
        // Top and bottom strips run the full width; the side strips span only t to b, so no area
        // is shaded twice and darkened.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, t, shadePaint);
        canvas.drawRect(imageRect.left, b, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, t, l, b, shadePaint);
        canvas.drawRect(r, t, imageRect.right, b, shadePaint);
        // Set on every draw because the dots below switch the same paint to FILL.
        linePaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(l, t, r, b, linePaint);
        // a dot on each corner and side
        linePaint.setStyle(Paint.Style.FILL);
        for (float x : new float[] {l, (l + r) / 2.0F, r}) {
            for (float y : new float[] {t, (t + b) / 2.0F, b}) {
                // Skips the centre. Exact comparison works because the same expressions produced x
                // and y.
                if (x != (l + r) / 2.0F || y != (t + b) / 2.0F) {
                    canvas.drawCircle(x, y, handleRadius / 4.0F, linePaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imageRect == null) {
            return false;
        }
        float l = CropEdge.LEFT.getCoordinate();
        float t = CropEdge.TOP.getCoordinate();
        float r = CropEdge.RIGHT.getCoordinate();
        float b = CropEdge.BOTTOM.getCoordinate();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedHandle = CropGeometry.detectTouchedHandle(event.getX(), event.getY(), l, t, r, b, handleRadius);
                touchOffset = CropGeometry.computeHandleOffset(pressedHandle, event.getX(), event.getY(), l, t, r, b);
                // Returning false when no handle is hit means this view gets no further events of
                // that gesture.
                return pressedHandle != null;
            case MotionEvent.ACTION_MOVE:
                if (pressedHandle != null) {
                    // The offset keeps the handle where it was grabbed rather than jumping to the finger.
                    float x = event.getX() + (Float) touchOffset.first;
                    float y = event.getY() + (Float) touchOffset.second;
                    if (fixedAspectRatio) {
                        pressedHandle.updateCropWindow(x, y, aspectRatio, imageRect, snapRadius);
                    } else {
                        pressedHandle.updateCropWindow(x, y, imageRect, snapRadius);
                    }
                    invalidate();
                }
                // Moves are consumed even without a pressed handle.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedHandle = null;
                return true;
            default:
                return true;
        }
    }
}
