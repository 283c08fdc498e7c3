/*
 * Robolectric tests of the borders tool, reached from the editor through helpers imported from
 * OrientationTest. The slider sets the border width, and the picture grows by twice that width on
 * each axis and sits inset by it. The default border is grey. A colour picked in the ambilwarna
 * dialog redraws the border at once and stays when the width changes.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static com.talsarix.blendmephotoeditor.lovephotoblender.OrientationTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BorderTest {

    @Test
    public void bordersThePictureAsWideAsTheSliderSets() {
        ActivityController<Act_Edit_Image> editor = editor();
        // The picture is kept before opening the tool so the bordered result can be checked
        // against it.
        Bitmap pic = Act_Edit_Image.sharedBitmap;
        Act_Border b = open(editor, R.id.button_Borders, Act_Border.class);
        assertEquals(410, shown(b).getWidth());
        ((SeekBar) b.findViewById(R.id.seekBorderSize)).setProgress(20);
        Bitmap r = b.borderedBitmap;
        // At width 20 a 400×300 picture becomes 440×340 (20 added on each side), and its top-left
        // pixel moves to (20,20).
        assertEquals(440, r.getWidth());
        assertEquals(340, r.getHeight());
        // (19,170) is the last border column at mid-height, where the default grey is 0xFF999999.
        assertEquals(0xFF999999, r.getPixel(19, 170));
        assertEquals(pic.getPixel(0, 0), r.getPixel(20, 20));
        compare(b, pic, r);
        done(editor, b, r);
    }

    @Test
    public void pickedColourRedrawsTheBorderAndStaysWhenItsWidthChanges() {
        Act_Border b = open(editor(), R.id.button_Borders, Act_Border.class);
        SeekBar seek = (SeekBar) b.findViewById(R.id.seekBorderSize);
        seek.setProgress(20);
        b.findViewById(R.id.buttonBorderColor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The user taps the top-right corner of the square: the full colour of the hue (red).
        picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 9999, 0, 0));
        // OK applies the colour. The looper is idled next so the redraw posted for it runs.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(440, b.borderedBitmap.getWidth());
        assertEquals(Color.RED, b.borderedBitmap.getPixel(19, 170));
        assertSame(b.borderedBitmap, shown(b));
        seek.setProgress(30);
        // Width 30 gives 400+2×30 = 460, and the border is still red, so the chosen colour
        // outlives a width change.
        assertEquals(460, b.borderedBitmap.getWidth());
        assertEquals(Color.RED, b.borderedBitmap.getPixel(29, 170));
    }
}
