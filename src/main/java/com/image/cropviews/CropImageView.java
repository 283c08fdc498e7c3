package com.image.cropviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows a bitmap fitted in the view (AspectFitUtil: shrunk if needed, centred) with a movable crop
 * window over it, and cuts the chosen part out of the bitmap.
 */
public class CropImageView extends FrameLayout {

    private final ImageView imageView;
    private final CropOverlayView overlayView;
    private Bitmap bitmap;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        // CENTER_INSIDE places the bitmap where AspectFitUtil says.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayView = new CropOverlayView(context);
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        resetCropWindow();
    }

    /** With true the window keeps the ratio of setAspectRatio (1:1 until set); false frees it. */
    public void setFixedAspectRatio(boolean fixed) {
        overlayView.setFixedAspectRatio(fixed);
    }

    /** Width to height, e.g. (16, 9); applies while a fixed ratio is set. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        // The cast makes this a float division, so (16, 9) gives about 1.78 rather than 1. A zero
        // aspectRatioY gives infinity or NaN, not an exception.
        overlayView.setAspectRatio(aspectRatioX / (float) aspectRatioY);
    }

    /** Rotates the bitmap clockwise by degrees (negative: counter-clockwise) and resets the window. */
    public void rotateImage(int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Needs a bitmap already set. A turn of 90 degrees swaps width and height, and
        // setImageBitmap refits the window to the new shape.
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The part of the bitmap under the crop window, in the bitmap's own pixels. */
    public Bitmap getCroppedImage() {
        Rect imageRect = AspectFitUtil.getFitRectForView(bitmap, this);
        // Converts view pixels back to bitmap pixels. Example: a bitmap 2000 wide shown 500 wide
        // gives 4, so a crop edge 100 px into the image is bitmap x 400.
        float scaleX = bitmap.getWidth() / (float) imageRect.width();
        float scaleY = bitmap.getHeight() / (float) imageRect.height();
        // Clamping keeps rounding from reaching outside the bitmap, where createBitmap throws.
        int left = Math.max(0, Math.round((CropEdge.LEFT.getCoordinate() - imageRect.left) * scaleX));
        int top = Math.max(0, Math.round((CropEdge.TOP.getCoordinate() - imageRect.top) * scaleY));
        int right = Math.min(bitmap.getWidth(), Math.round((CropEdge.RIGHT.getCoordinate() - imageRect.left) * scaleX));
        int bottom = Math.min(bitmap.getHeight(), Math.round((CropEdge.BOTTOM.getCoordinate() - imageRect.top) * scaleY));
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change moves the image rectangle, so the window is started afresh and the user's
        // window is lost.
        resetCropWindow();
    }

    /** Before layout there is no image rectangle yet; onSizeChanged starts the window then. */
    private void resetCropWindow() {
        if (bitmap != null && getWidth() > 0) {
            overlayView.resetCropWindow(AspectFitUtil.getFitRectForView(bitmap, this));
        }
    }
}
