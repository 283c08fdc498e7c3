package com.image.cropviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropImageViewTest {
    private CropImageView view;

    /** An 800x400 bitmap, red left half and blue right half, in a 400x400 view: shown at (0,100)-(400,300), half size. */
    @Before
    public void setUp() {
        Bitmap bitmap = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        new Canvas(bitmap).drawRect(400, 0, 800, 400, blue);
        view = new CropImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(bitmap);
        // EXACTLY 400 each way fixes the view size that the expected coordinates rely on.
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 400, 400);
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        // Event times 0, 1 and 2 only keep the order; the single MOVE jumps straight to the
        // target.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private void assertWindow(float left, float top, float right, float bottom) {
        assertEquals(left, CropEdge.LEFT.getCoordinate(), 0.01f);
        assertEquals(top, CropEdge.TOP.getCoordinate(), 0.01f);
        assertEquals(right, CropEdge.RIGHT.getCoordinate(), 0.01f);
        assertEquals(bottom, CropEdge.BOTTOM.getCoordinate(), 0.01f);
    }

    @Test
    public void freeWindowFollowsCornerEdgeAndCentreInsideTheImageAndCropsThatPart() {
        // The constrained mode is static and shared between tests, so the other test turns it off
        // again at its end.
        assertFalse(CropOverlayView.isConstrainedMode());
        // The window starts 24 dp inside the image.
        assertWindow(24, 124, 376, 276);
        drag(24, 124, 100, 150);
        // A grab at the middle of the right edge moves only that side; the vertical part of the
        // drag is ignored.
        drag(376, 200, 300, 230);
        assertWindow(100, 150, 300, 276);
        Bitmap part = view.getCroppedImage();
        // The window is 200x126 on screen, which doubles to 400x252 in bitmap pixels.
        assertEquals(400, part.getWidth());
        assertEquals(252, part.getHeight());
        // The window starts at bitmap x 200 and the red/blue boundary is at 400, so part column
        // 200 splits them.
        assertEquals(Color.RED, part.getPixel(198, 0));
        assertEquals(Color.BLUE, part.getPixel(202, 251));
        // Dragged out of the image, the corner stops on its sides.
        drag(100, 150, -50, 0);
        assertWindow(0, 100, 300, 276);
        // A touch inside moves the whole window, which stays in the image.
        drag(200, 200, 390, 200);
        // A 190 move is stopped where right reaches 400, and the 300 width is kept.
        assertWindow(100, 100, 400, 276);
        // A touch far from the window moves nothing.
        drag(20, 390, 60, 350);
        assertWindow(100, 100, 400, 276);
    }

    @Test
    public void fixedRatioIsKeptByEdgesAndCornersInsideTheImage() {
        view.setFixedAspectRatio(true);
        view.setAspectRatio(1, 1);
        assertTrue(CropOverlayView.isConstrainedMode());
        // The square is the image height of 200 less 24 dp on each side, so 152, centred.
        assertWindow(124, 124, 276, 276);
        // A side grows the window about its middle, only as far as the image's height allows.
        drag(276, 200, 350, 200);
        // Right at 350 would need height 226. Height stops at 200, so right stops at 324.
        assertWindow(124, 100, 324, 300);
        // A corner pulled in: the bottom follows the touch and the right side the ratio.
        drag(324, 300, 250, 260);
        // Bottom follows the touch to 260, and height 160 gives right 124 + 160 = 284.
        assertWindow(124, 100, 284, 260);
        // A corner pulled out of the image stops where the square still fits.
        drag(124, 100, -100, -100);
        assertWindow(124, 100, 284, 260);
        Bitmap part = view.getCroppedImage();
        // 160 view pixels at half size make 320 bitmap pixels each way.
        assertEquals(320, part.getWidth());
        assertEquals(320, part.getHeight());
        view.setAspectRatio(2, 1);
        // 2:1 rebuilds the window at 304 by 152, centred at x 200.
        assertWindow(48, 124, 352, 276);
        view.setFixedAspectRatio(false);
        assertFalse(CropOverlayView.isConstrainedMode());
    }
}
