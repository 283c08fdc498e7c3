/*
 * Tests the sticker screen and ImageTouchListener. open starts the screen on a blue 400x300
 * picture with sticker 1 and then sticker 74 added, so child 0 is sticker 1 and child 1 is sticker
 * 74. Done must flatten the stickers at their dragged places into a picture of the same size.
 * Remove takes stickers off last first, tracking lastStickerIndex. The listener moves a view by
 * the finger's offset from the down point.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class StickerTest {

    /**
     * The blue fill makes untouched corners easy to tell apart from stickers.
     */
    private Act_Sticker open() {
        Act_Edit_Image.sharedBitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Act_Edit_Image.sharedBitmap.eraseColor(Color.BLUE);
        Act_Sticker a = Robolectric.buildActivity(Act_Sticker.class, new Intent()).setup().get();
        a.findViewById(R.id.buttonSticker1).performClick();
        a.findViewById(R.id.buttonSticker74).performClick();
        // Lets posted work, such as sticker placement, finish before tests inspect the layout.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Pixel (32, 32) of the sticker drawable, compared with where its centre should land.
     */
    private int centreOf(int drawable) {
        return BitmapFactory.decodeResource(
                org.robolectric.RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(32, 32);
    }

    @Test
    public void stickersAreDraggedAndHandedBackWithThePicture() {
        Act_Sticker a = open();
        // Both start in the middle; the user drags sticker 74 100 px to the right.
        View top = a.stickerLayout.getChildAt(1);
        touch(top, MotionEvent.ACTION_DOWN, 200, 150);
        touch(top, MotionEvent.ACTION_MOVE, 300, 150);
        touch(top, MotionEvent.ACTION_UP, 300, 150);
        // Done writes the flattened picture into Act_Edit_Image.sharedBitmap.
        a.findViewById(R.id.buttonDone).performClick();

        Bitmap out = Act_Edit_Image.sharedBitmap;
        assertEquals(400, out.getWidth());
        assertEquals(300, out.getHeight());
        // Sticker 1 was not moved and stays centred on the picture.
        assertEquals(centreOf(R.drawable.sticker_b_1), out.getPixel(200, 150));
        assertEquals(centreOf(R.drawable.sticker_b_74), out.getPixel(300, 150));
        // Parts with no sticker keep the picture's blue.
        assertEquals(Color.BLUE, out.getPixel(20, 20));
        assertTrue(a.isFinishing());
    }

    @Test
    public void removeTakesOffTheLastStickerFirstAndHidesItselfWhenNoneAreLeft() {
        Act_Sticker a = open();
        View first = a.stickerLayout.getChildAt(0);
        // Two stickers give 1, the index of the last child.
        assertEquals(1, a.lastStickerIndex);
        assertEquals(View.VISIBLE, a.removeButton.getVisibility());

        // Removes sticker 74, the last one added; sticker 1 stays at index 0.
        a.removeButton.performClick();
        assertEquals(1, a.stickerLayout.getChildCount());
        assertSame(first, a.stickerLayout.getChildAt(0));
        assertEquals(0, a.lastStickerIndex);
        assertEquals(View.VISIBLE, a.removeButton.getVisibility());

        // With no stickers left, the index drops to -1 and the button hides.
        a.removeButton.performClick();
        assertEquals(0, a.stickerLayout.getChildCount());
        assertEquals(-1, a.lastStickerIndex);
        assertEquals(View.INVISIBLE, a.removeButton.getVisibility());
    }

    @Test
    public void dragMovesTheViewByTheFingersOffsetFromWhereItWentDown() {
        View v = new View(org.robolectric.RuntimeEnvironment.getApplication());
        v.setOnTouchListener(new ImageTouchListener());
        v.setX(10);
        v.setY(20);
        touch(v, MotionEvent.ACTION_DOWN, 50, 50);
        touch(v, MotionEvent.ACTION_MOVE, 80, 40);
        // Down at (50, 50), move to (80, 40): dx = 30 and dy = -10, so x goes 10 to 40 and y goes
        // 20 to 10.
        assertEquals(40f, v.getX(), 0.01f);
        assertEquals(10f, v.getY(), 0.01f);
        // A later move is still measured from the down point, not from the last move.
        touch(v, MotionEvent.ACTION_MOVE, 45, 70);
        // From the down point (50, 50), (45, 70) is dx = -5 and dy = 20 on the start (10, 20),
        // giving (5, 40).
        assertEquals(5f, v.getX(), 0.01f);
        assertEquals(40f, v.getY(), 0.01f);
    }
}
