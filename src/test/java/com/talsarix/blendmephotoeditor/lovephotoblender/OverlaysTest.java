/*
 * Tests the overlay screen. Choosing an overlay shows the opacity slider and blends the overlay
 * over the picture, with the slider value as the blend weight out of 255. Choosing another overlay
 * starts again from the original picture.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static com.talsarix.blendmephotoeditor.lovephotoblender.OrientationTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OverlaysTest {

    @Test
    public void blendsTheChosenOverlayAsTheSliderSets() {
        ActivityController<Act_Edit_Image> editor = editor();
        Bitmap pic = Act_Edit_Image.sharedBitmap;
        Act_Overlays o = open(editor, R.id.button_Overlays, Act_Overlays.class);
        assertSame(pic, shown(o));
        assertEquals(106, ((BitmapDrawable) o.findViewById(R.id.button_opacity1).getBackground()).getBitmap().getWidth());
        SeekBar seek = (SeekBar) o.findViewById(R.id.seekBorderSize);
        // The slider stays hidden until an overlay is chosen.
        assertEquals(View.INVISIBLE, seek.getVisibility());
        o.findViewById(R.id.button_opacity1).performClick();
        assertEquals(View.VISIBLE, seek.getVisibility());
        int before = pic.getPixel(200, 150);
        int overlay = BitmapFactory.decodeResource(o.getResources(), R.drawable.opacity_b_1).getPixel(30, 40);
        // 80 of 255 of the way from the picture's colour to the overlay's.
        float red = Color.red(before) + (Color.red(overlay) - Color.red(before)) * 80 / 255f;
        assertEquals(red, Color.red(o.blendedBitmap.getPixel(200, 150)), 2);
        // 255 gives the overlay pixel exactly, and 0 gives the picture pixel.
        seek.setProgress(255);
        assertEquals(overlay, o.blendedBitmap.getPixel(200, 150));
        seek.setProgress(0);
        assertEquals(before, o.blendedBitmap.getPixel(200, 150));
        seek.setProgress(120);
        // Compare runs at progress 120, a value not tried above.
        compare(o, pic, o.blendedBitmap);
        done(editor, o, o.blendedBitmap);
    }

    @Test
    public void anotherOverlayReplacesTheFirst() {
        Act_Overlays o = open(editor(), R.id.button_Overlays, Act_Overlays.class);
        o.findViewById(R.id.button_opacity2).performClick();
        Bitmap alone = o.blendedBitmap;
        o.findViewById(R.id.button_opacity1).performClick();
        o.findViewById(R.id.button_opacity2).performClick();
        // Overlay 1 then 2 equals overlay 2 alone, so overlays don't stack.
        assertTrue(alone.sameAs(o.blendedBitmap));
    }
}
