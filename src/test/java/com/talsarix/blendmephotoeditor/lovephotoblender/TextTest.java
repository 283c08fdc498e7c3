/*
 * Tests the text flow. Act_Text_Dialog opens Act_Text, where text, font and colour are chosen.
 * Act_Text hands them back through the static textString, textColor and textTypeface, and draws a
 * preview into textImageView. Done on the dialog must draw the text onto the picture in
 * Act_Edit_Image.sharedBitmap, then reset the statics. Cancel or empty text must leave the picture
 * unchanged.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class TextTest {
    /**
     * White 400x300 picture, kept to compare pixels with the output.
     */
    private Bitmap picture;
    private Act_Text_Dialog dialog;

    @Before
    public void openDialog() {
        // The statics hold text settings between screens, so each test starts them from their
        // defaults.
        Act_Text_Dialog.textString = "";
        Act_Text_Dialog.textColor = Color.BLACK;
        Act_Text_Dialog.textTypeface = null;
        picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        Act_Edit_Image.sharedBitmap = picture;
        dialog = Robolectric.buildActivity(Act_Text_Dialog.class, new Intent()).setup().get();
    }

    /**
     * Edit starts Act_Text; building it from that intent and idling the looper lets the preview
     * update for the typed text.
     */
    private Act_Text edit(String typed) {
        dialog.findViewById(R.id.buttonEdit).performClick();
        Intent next = shadowOf(dialog).getNextStartedActivity();
        Act_Text t = Robolectric.buildActivity(Act_Text.class, next).setup().get();
        t.previewText.setText(typed);
        shadowOf(Looper.getMainLooper()).idle();
        return t;
    }

    private Bitmap done() {
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.buttonDone).performClick();
        assertTrue(dialog.isFinishing());
        return Act_Edit_Image.sharedBitmap;
    }

    /**
     * Counts only exact Color.RED pixels; anti-aliased edge pixels are not included.
     */
    private static int redPixels(Bitmap b) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++)
                if (b.getPixel(x, y) == Color.RED) n++;
        return n;
    }

    @Test
    public void typedTextInTheChosenFontAndColourIsDrawnOnThePicture() {
        Act_Text t = edit("Hello");
        t.findViewById(R.id.buttonFontA).performClick();
        assertSame(t.fontFace14, t.previewText.getTypeface());
        t.findViewById(R.id.buttonColor).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        // The picker answers as it does on OK with red chosen.
        new ColorPickCallback(new TextColorPickerListener(t)).onOk(null, Color.RED);
        // Done stores the text, typeface and preview in the dialog's statics and finishes.
        t.findViewById(R.id.buttonDone).performClick();
        assertTrue(t.isFinishing());
        assertEquals("Hello", Act_Text_Dialog.textString);
        assertSame(t.fontFace14, Act_Text_Dialog.textTypeface);
        assertTrue(redPixels(((BitmapDrawable) Act_Text_Dialog.textImageView.getDrawable()).getBitmap()) > 100);

        Bitmap out = done();
        assertEquals(400, out.getWidth());
        assertEquals(300, out.getHeight());
        assertTrue(redPixels(out) > 100);
        // Corner pixels away from the text keep the white picture colour.
        assertEquals(Color.WHITE, out.getPixel(5, 5));
        // The text settings are reset for the next picture.
        assertEquals("", Act_Text_Dialog.textString);
        assertEquals(Color.BLACK, Act_Text_Dialog.textColor);
        assertNull(Act_Text_Dialog.textTypeface);
    }

    @Test
    public void cancelOrEmptyTextLeavesThePictureUnchanged() {
        Act_Text t = edit("Hello");
        // Cancel leaves no preview and clears the text.
        t.findViewById(R.id.buttonCancel).performClick();
        assertTrue(t.isFinishing());
        assertNull(Act_Text_Dialog.textImageView.getDrawable());
        assertEquals("", Act_Text_Dialog.textString);

        // Done with empty text draws nothing, so the dialog's Done returns a picture equal to the
        // original.
        edit("").findViewById(R.id.buttonDone).performClick();
        assertTrue(done().sameAs(picture));
    }
}
