/*
 * Tests the orientation tool and holds the static helpers that FrameTest and OverlaysTest import.
 * editor opens the editor on a generated picture, open taps a tool button and builds the started
 * screen, and compare and done check the before/after button and the hand-back. The hand-back goes
 * through the static Act_Edit_Image.sharedBitmap and a pause/resume of the editor. Tests that use
 * these helpers rely on that static field holding the picture right after editor().
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OrientationTest {

    /** The editor, opened on a 400x300 picture whose pixels all differ. */
    static ActivityController<Act_Edit_Image> editor() {
        // Red follows x, green follows y, and blue mixes x % 4 and y % 4, so nearby pixels differ.
        // At (399, 299) this gives 255, 255 and 3 * 60 + 3 * 10 = 210.
        Bitmap pic = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++)
            for (int y = 0; y < 300; y++)
                pic.setPixel(x, y, Color.rgb(x * 255 / 399, y * 255 / 299, x % 4 * 60 + y % 4 * 10));
        // Callers read Act_Edit_Image.sharedBitmap right after setup as this very picture.
        Act_Main.overlayBitmap = pic;
        return Robolectric.buildActivity(Act_Edit_Image.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    /** Taps the editor's tool button and starts the screen it asks for. */
    static <T extends Activity> T open(ActivityController<Act_Edit_Image> editor, int button, Class<T> tool) {
        editor.get().findViewById(button).performClick();
        // Consumes the recorded intent; if the click started nothing, this is null and the next
        // line throws NullPointerException.
        Intent intent = shadowOf(editor.get()).getNextStartedActivity();
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        // Built with the same intent, so any extras reach the tool.
        return Robolectric.buildActivity(tool, intent).setup().get();
    }

    static Bitmap shown(Activity a) {
        // Assumes the view holds a BitmapDrawable; anything else throws ClassCastException.
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.imageViewPlatform)).getDrawable()).getBitmap();
    }

    /** Holds the compare button: the picture before the change shows, and the result again on release. */
    static void compare(Activity a, Bitmap before, Bitmap after) {
        // assertSame below needs the very bitmap object, not an equal copy.
        a.findViewById(R.id.buttonCompare).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertSame(before, shown(a));
        a.findViewById(R.id.buttonCompare).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertSame(after, shown(a));
    }

    /** Done closes the tool, and the editor shows the result when it comes back. */
    static void done(ActivityController<Act_Edit_Image> editor, Activity tool, Bitmap result) {
        tool.findViewById(R.id.buttonDone).performClick();
        assertTrue(tool.isFinishing());
        assertSame(result, Act_Edit_Image.sharedBitmap);
        // The pause and resume let the editor refresh its view from sharedBitmap.
        editor.pause().resume();
        assertSame(result, shown(editor.get()));
    }

    @Test
    public void rotatesAndFlipsThePicture() {
        ActivityController<Act_Edit_Image> editor = editor();
        Bitmap pic = Act_Edit_Image.sharedBitmap;
        Act_Orientation o = open(editor, R.id.button_Orientation, Act_Orientation.class);
        assertSame(pic, shown(o));
        o.findViewById(R.id.buttonRotate90).performClick();
        // A quarter turn swaps the sides, giving 300x400.
        assertEquals(300, o.bitmap.getWidth());
        assertEquals(400, o.bitmap.getHeight());
        // Clockwise: the top-left corner goes to the top-right.
        assertEquals(pic.getPixel(0, 0), o.bitmap.getPixel(299, 0));
        // Old (x, y) moves to (299 - y, x): (10, 20) goes to (279, 10).
        assertEquals(pic.getPixel(10, 20), o.bitmap.getPixel(279, 10));
        o.findViewById(R.id.buttonRotate270).performClick();
        // 270 after 90 gives back the original pixels.
        assertTrue(pic.sameAs(o.bitmap));
        o.findViewById(R.id.buttonFlipHorizontal).performClick();
        // The horizontal flip maps x to 399 - x, so (10, 20) now shows old (389, 20).
        assertEquals(pic.getPixel(389, 20), o.bitmap.getPixel(10, 20));
        o.findViewById(R.id.buttonFlipVertical).performClick();
        // The flips add up: y maps to 299 - y, so (10, 20) shows old (389, 279).
        assertEquals(pic.getPixel(389, 279), o.bitmap.getPixel(10, 20));
        assertSame(o.bitmap, shown(o));
        done(editor, o, o.bitmap);
    }
}
