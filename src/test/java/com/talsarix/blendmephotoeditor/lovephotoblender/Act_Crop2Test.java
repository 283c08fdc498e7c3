/*
 * Opens the second crop screen on a 400x300 green picture held in Act_Edit_Image.sharedBitmap. The
 * tests cover three things: a square crop that Done hands back to the editor, every ratio button
 * giving its ratio before custom lifts it, and a free crop whose dragged top-left corner sets the
 * returned part. Sizes are checked in picture pixels, mapped from the screen rectangle the picture
 * is drawn in.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;

import com.image.cropviews.AspectFitUtil;
import com.image.cropviews.CropGeometry;
import com.image.cropviews.CropOverlayView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Act_Crop2Test {
    private Act_Crop2 activity;

    @Before
    public void setUp() {
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        Act_Edit_Image.sharedBitmap = picture;
        activity = Robolectric.buildActivity(Act_Crop2.class).setup().get();
        // Runs the work posted to the main thread during setup, so the crop view is laid out
        // before it is touched.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void squareCropDoneHandsASquarePartToTheEditor() {
        click(R.id.btn_crop_square);
        click(R.id.buttonDone);
        Bitmap part = Act_Edit_Image.sharedBitmap;
        assertEquals(part.getWidth(), part.getHeight());
        // More than half the image height, so the square spans most of the picture rather than a
        // small patch.
        assertTrue(part.getWidth() > activity.image.getHeight() / 2);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachRatioButtonSetsItsOwnRatioAndFreeLiftsIt() {
        int[][] buttons = {{R.id.btn_crop_21, 2, 1}, {R.id.btn_crop_12, 1, 2}, {R.id.btn_crop_23, 2, 3},
                {R.id.btn_crop_32, 3, 2}, {R.id.btn_crop_34, 3, 4}, {R.id.btn_crop_35, 3, 5},
                {R.id.btn_crop_43, 4, 3}, {R.id.btn_crop_45, 4, 5}, {R.id.btn_crop_47, 4, 7},
                {R.id.btn_crop_53, 5, 3}, {R.id.btn_crop_54, 5, 4}, {R.id.btn_crop_56, 5, 6},
                {R.id.btn_crop_57, 5, 7}, {R.id.btn_crop_916, 9, 16}, {R.id.btn_crop_16, 16, 9}};
        for (int[] button : buttons) {
            click(button[0]);
            Bitmap part = activity.cropView.getCroppedImage();
            // Within a pixel: one side is what the other and the ratio ask for.
            float width = part.getHeight() * button[1] / (float) button[2];
            float height = part.getWidth() * button[2] / (float) button[1];
            assertTrue(button[1] + ":" + button[2] + " gave " + part.getWidth() + "x" + part.getHeight(),
                    Math.abs(width - part.getWidth()) <= 1 || Math.abs(height - part.getHeight()) <= 1);
        }
        click(R.id.btn_crop_custom);
        // Custom leaves the window free, with no ratio kept.
        assertFalse(CropOverlayView.isConstrainedMode());
    }

    @Test
    public void freeCropAfterDraggingACornerGivesThatPart() {
        // The screen rectangle in which the picture is drawn inside the crop view.
        Rect image = AspectFitUtil.getFitRectForView(activity.image, activity.cropView);
        float inset = CropGeometry.getDefaultPaddingPx(activity);
        // Picture pixels per screen pixel. A 400-wide image drawn 200 wide gives 2.
        float scale = activity.image.getWidth() / (float) image.width();
        float x = image.left + image.width() / 4f;
        float y = image.top + image.height() / 3f;
        // The window's top-left corner starts inset from the image's corner, so the touch lands
        // right on it.
        activity.cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, image.left + inset, image.top + inset, 0));
        // Moves that corner to a quarter across and a third down the drawn image. The right and
        // bottom edges stay inset.
        activity.cropView.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, x, y, 0));
        activity.cropView.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, x, y, 0));
        click(R.id.buttonDone);
        Bitmap part = Act_Edit_Image.sharedBitmap;
        // Width on screen from the dragged corner to the fixed right edge, scaled to picture
        // pixels, within one pixel.
        assertEquals((image.right - inset - x) * scale, part.getWidth(), 1);
        assertEquals((image.bottom - inset - y) * scale, part.getHeight(), 1);
    }
}
