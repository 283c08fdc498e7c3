/*
 * Robolectric tests that drive the photo editor screen the way a user would. They cover opening it
 * with a picture from the main screen, launching each tool, showing the result a tool hands back,
 * and holding Compare. They also cover confirming Back, saving on Done and sharing, and opening an
 * image sent in from another app. Pictures move between screens through the static fields
 * Act_Main.overlayBitmap and Act_Edit_Image.sharedBitmap, so a test sets the right field before it
 * builds or resumes the activity that reads it.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Act_Edit_ImageTest {

    /**
     * Builds a w×h ARGB bitmap filled with one colour. It is package-visible because CreationsTest
     * reuses it to write its picture files.
     */
    static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * Returns the bitmap on the editor's main image view. The casts throw ClassCastException if
     * that view holds anything but a BitmapDrawable.
     */
    private static Bitmap shown(Act_Edit_Image editor) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.imageViewPlatform)).getDrawable()).getBitmap();
    }

    /**
     * The picture has to be in overlayBitmap before setup() runs create, start and resume, because
     * the first assertion expects that exact instance on screen. ACTION_MAIN marks this path as
     * different from the ACTION_SEND path in the last test.
     */
    private static ActivityController<Act_Edit_Image> openFromMain(Bitmap picture) {
        Act_Main.overlayBitmap = picture;
        return Robolectric.buildActivity(Act_Edit_Image.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    /**
     * Each call takes the next recorded started activity off the shadow's queue, so repeated calls
     * check launches in order. If nothing was started it throws NullPointerException.
     */
    private static String next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void toolsOpenCompareShowsOriginalBackAsks() {
        Bitmap original = solid(200, 150, Color.RED);
        ActivityController<Act_Edit_Image> controller = openFromMain(original);
        Act_Edit_Image editor = controller.get();
        // assertSame checks that the editor shows the very bitmap it was given, not a copy.
        assertSame(original, shown(editor));

        // buttons and screens are matched by index. A new tool has to go into both arrays at the
        // same position or every later pair fails.
        int[] buttons = {R.id.button_Enhancer, R.id.button_Crop, R.id.button_Orientation, R.id.button_Effects,
                R.id.button_Overlays, R.id.button_Frames, R.id.button_Borders, R.id.button_Sticker, R.id.button_Text};
        Class<?>[] screens = {Act_CBSS.class, Act_Crop2.class, Act_Orientation.class, Act_GpuFilter.class,
                Act_Overlays.class, Act_Frame.class, Act_Border.class, Act_Sticker.class, Act_Text_Dialog.class};
        for (int i = 0; i < buttons.length; i++) {
            editor.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), next(editor));
        }

        // A tool hands back its result, and the editor shows it on return.
        Bitmap edited = solid(100, 80, Color.BLUE);
        // A tool hands back its work in sharedBitmap. The pause/resume cycle is what makes the
        // editor pick it up again.
        Act_Edit_Image.sharedBitmap = edited;
        controller.pause().resume();
        assertSame(edited, shown(editor));
        View compare = editor.findViewById(R.id.buttonCompare);
        // The original shows only while Compare is held: ACTION_DOWN swaps it in and ACTION_UP
        // puts the edited picture back.
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertSame(original, shown(editor));
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertSame(edited, shown(editor));

        // Back opens a confirmation dialog instead of leaving. No closes the dialog and keeps the
        // editor open, and only Yes on a second Back finishes it.
        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttonDialogNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonDialogYes).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void doneSavesIntoCreationsAndShareScreenSharesOrGoesHome() throws Exception {
        Act_Edit_Image editor = openFromMain(solid(200, 150, Color.RED)).get();
        Act_Edit_Image.sharedBitmap = solid(120, 90, Color.BLUE);
        // Done saves sharedBitmap (120×90), not the 200×150 picture the editor opened with, which
        // the size checks below prove.
        editor.findViewById(R.id.buttonDone).performClick();

        Intent toShare = shadowOf(editor).getNextStartedActivity();
        assertEquals(Act_Share.class.getName(), toShare.getComponent().getClassName());
        File saved = new File(toShare.getStringExtra("path"));
        // The file goes into dcim/<AppConfig.folderName> under external storage, and its path
        // reaches Act_Share as the "path" extra.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "dcim/" + AppConfig.folderName), saved.getParentFile());
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(120, written.getWidth());
        assertEquals(90, written.getHeight());

        Act_Share share = Robolectric.buildActivity(Act_Share.class, toShare).setup().get();
        share.findViewById(R.id.buttonShare).performClick();
        Intent chooser = null;
        // The share chooser is started asynchronously. The loop idles the main looper and sleeps
        // 20 ms up to 100 times, about two seconds, and if nothing was started the next line fails
        // on a null chooser.
        for (int i = 0; i < 100 && (chooser = shadowOf(share).getNextStartedActivity()) == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SEND intent in EXTRA_INTENT, and its stream is the file Uri
        // of the saved picture.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));

        share.findViewById(R.id.buttonHome).performClick();
        assertEquals(Act_Slash.class.getName(), next(share));
    }

    @Test
    public void imageSharedFromAnotherAppOpensInEditorAtScreenWidth() throws Exception {
        // Writes a 640×480 green JPEG to stand in for the image another app shares.
        File in = new File(Environment.getExternalStorageDirectory(), "shared.jpg");
        FileOutputStream out = new FileOutputStream(in);
        solid(640, 480, Color.GREEN).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(in));
        // Limiting the intent to this package lets resolveActivity show that the manifest routes
        // an image SEND to the editor.
        send.setPackage("com.talsarix.blendmephotoeditor.lovephotoblender");

        Act_Edit_Image editor = Robolectric.buildActivity(Act_Edit_Image.class, send).setup().get();
        assertEquals(Act_Edit_Image.class.getName(),
                editor.getPackageManager().resolveActivity(send, 0).activityInfo.name);
        Bitmap picture = shown(editor);
        assertSame(Act_Edit_Image.sharedBitmap, picture);
        int width = editor.getResources().getDisplayMetrics().widthPixels;
        // The picture is scaled to the screen width with its 4:3 shape kept. For example, 640×480
        // on a 320-pixel-wide screen becomes 320×240.
        assertEquals(width, picture.getWidth());
        assertEquals(width * 3 / 4, picture.getHeight());
        // A delta of 8 allows for JPEG rounding in the green channel.
        assertEquals(255, Color.green(picture.getPixel(width / 2, 10)), 8);

        // A shared file that is no picture shows neither the last one nor an empty editor.
        send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "missing.jpg")));
        // Only create() runs, because an unreadable stream makes the editor finish and show a
        // toast during creation.
        editor = Robolectric.buildActivity(Act_Edit_Image.class, send).create().get();
        assertTrue(editor.isFinishing());
        assertEquals("Could not open the picture.", ShadowToast.getTextOfLatestToast());
    }
}
