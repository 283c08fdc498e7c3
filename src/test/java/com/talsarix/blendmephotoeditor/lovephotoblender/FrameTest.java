/*
 * Drives the frame screen from the editor. A frame button must lay its frame over a copy of the
 * picture, keeping the picture's size and centre pixels. A second choice must replace the first
 * frame, not stack on it. The shared helpers come from OrientationTest.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static com.talsarix.blendmephotoeditor.lovephotoblender.OrientationTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    /**
     * Colour at (0, 50) of the frame drawable, taken as its left-edge colour; tests compare it
     * with the result at (5, 150), so they rely on that edge being one colour.
     */
    private int ringOf(Act_Frame f, int frame) {
        return BitmapFactory.decodeResource(f.getResources(), frame).getPixel(0, 50);
    }

    @Test
    public void laysTheChosenFrameOverThePicture() {
        ActivityController<Act_Edit_Image> editor = editor();
        Bitmap pic = Act_Edit_Image.sharedBitmap;
        Act_Frame f = open(editor, R.id.button_Frames, Act_Frame.class);
        f.findViewById(R.id.brn_fr_3).performClick();
        // The framed result keeps the 400x300 size of the picture.
        assertEquals(400, f.resultBitmap.getWidth());
        assertEquals(300, f.resultBitmap.getHeight());
        assertEquals(ringOf(f, R.drawable.frame_b_3), f.resultBitmap.getPixel(5, 150));
        // The centre shows the picture unchanged, so the frame covers only the border there.
        assertEquals(pic.getPixel(200, 150), f.resultBitmap.getPixel(200, 150));
        compare(f, pic, f.resultBitmap);
        done(editor, f, f.resultBitmap);
    }

    @Test
    public void anotherFrameReplacesTheFirst() {
        Act_Frame f = open(editor(), R.id.button_Frames, Act_Frame.class);
        f.findViewById(R.id.brn_fr_20).performClick();
        // Frame 20 applied on its own, kept to compare with later.
        Bitmap alone = f.resultBitmap;
        f.findViewById(R.id.brn_fr_3).performClick();
        // Frame 3 then frame 20 must equal frame 20 alone, so each frame is drawn on the original
        // picture rather than on the last result.
        f.findViewById(R.id.brn_fr_20).performClick();
        assertEquals(ringOf(f, R.drawable.frame_b_20), f.resultBitmap.getPixel(5, 150));
        assertTrue(alone.sameAs(f.resultBitmap));
        // The buttons with their own listener class apply their own frame too.
        int[] buttons = {R.id.brn_fr_1, R.id.brn_fr_2, R.id.brn_fr_10, R.id.brn_fr_19};
        int[] frames = {R.drawable.frame_b_1, R.drawable.frame_b_2, R.drawable.frame_b_10, R.drawable.frame_b_19};
        // buttons[i] and frames[i] are paired by index.
        for (int i = 0; i < buttons.length; i++) {
            f.findViewById(buttons[i]).performClick();
            assertEquals(ringOf(f, frames[i]), f.resultBitmap.getPixel(5, 150));
        }
    }
}
