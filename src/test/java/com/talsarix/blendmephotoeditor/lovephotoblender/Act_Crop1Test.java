/*
 * Writes a photo to a file, opens the first crop screen on it, turns it with one rotate button and
 * accepts the crop. The photo is 200x100 with a red left half and a blue right half. A clockwise
 * turn puts red on top and a counter-clockwise turn puts blue there, and either way the result is
 * taller than wide.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Act_Crop1Test {

    /** Right turns the photo clockwise (its left side on top), Left counter-clockwise. */
    @Test
    public void rotateButtonsTurnThePhotoBeforeItIsCropped() throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawRect(0, 0, 100, 100, red);
        // Act_Crop1 takes a file path in its uri extra, so the photo is saved as a PNG in the
        // cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int[][] turns = {{R.id.button_rotate_vertical, Color.RED}, {R.id.button_rotate_horizontal, Color.BLUE}};
        for (int[] turn : turns) {
            // A new activity for each button, so each turn starts from the unrotated photo.
            Intent intent = new Intent().putExtra("uri", file.getPath());
            Act_Crop1 activity = Robolectric.buildActivity(Act_Crop1.class, intent).setup().get();
            // Runs the work posted to the main thread during setup before the buttons are clicked.
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(turn[0]).performClick();
            activity.findViewById(R.id.buttonDone).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertTrue(activity.isFinishing());
            // The accepted crop is read from the static field on Act_Crop1.
            Bitmap result = Act_Crop1.resultBitmap;
            assertTrue(result.getHeight() > result.getWidth());
            // The top row at mid-width shows which half of the photo ended up on top.
            assertEquals(turn[1], result.getPixel(result.getWidth() / 2, 0));
        }
    }
}
