/*
 * Robolectric test of the effects screen, which takes its picture from
 * Act_Edit_Image.sharedBitmap. It checks the 25 filter thumbnails, that the tapped filter is set
 * on gpuImageView, and that the intensity slider appears only for filters that have one. It also
 * covers holding Compare to reveal originalImageView and, on Done, handing a new bitmap of the
 * same size back through sharedBitmap.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Act_GpuFilterTest {

    @Test
    public void effectsScreenPutsTheTappedFilterOnThePictureAndHandsItBack() throws Exception {
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // Must be set before the activity is built, since the screen reads its picture from this
        // static field.
        Act_Edit_Image.sharedBitmap = picture;
        Act_GpuFilter activity = Robolectric.buildActivity(Act_GpuFilter.class).setup().get();
        // Thumbnail ids are looked up by name from gpu_filter_1 to gpu_filter_25. Each thumbnail
        // must be 106 pixels wide with a white top-left pixel.
        for (int i = 1; i <= 25; i++) {
            int id = activity.getResources().getIdentifier("gpu_filter_" + i, "id", activity.getPackageName());
            Bitmap thumb = ((BitmapDrawable) activity.findViewById(id).getBackground()).getBitmap();
            assertEquals(106, thumb.getWidth());
            assertEquals(Color.WHITE, thumb.getPixel(0, 0));
        }
        SeekBar slider = activity.findViewById(R.id.seekBorderSize);
        activity.findViewById(R.id.gpu_filter_1).performClick();
        assertTrue(activity.gpuImageView.getFilter() instanceof GPUImageSepiaFilter);
        assertEquals(View.VISIBLE, slider.getVisibility());
        // Progress 80 gives an intensity of 0.8, so the slider's 0–100 range maps onto 0.0–1.0.
        // The value is read through FilterToolsTest.value.
        slider.setProgress(80);
        assertEquals(0.8f, FilterToolsTest.value(activity.gpuImageView.getFilter(), "mIntensity"), 0.001f);
        activity.findViewById(R.id.gpu_filter_4).performClick();
        assertTrue(activity.gpuImageView.getFilter() instanceof GPUImageGrayscaleFilter);
        // Grayscale has nothing to adjust, so the slider is GONE rather than just hidden.
        assertEquals(View.GONE, slider.getVisibility());

        View compare = activity.findViewById(R.id.buttonCompare);
        // The touch events carry the current uptime as their timestamps.
        long now = SystemClock.uptimeMillis();
        compare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.VISIBLE, activity.originalImageView.getVisibility());
        compare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.INVISIBLE, activity.originalImageView.getVisibility());

        activity.findViewById(R.id.buttonDone).performClick();
        assertTrue(activity.isFinishing());
        // Done hands back a new bitmap instead of the input instance, with the same 120×80 size.
        assertNotSame(picture, Act_Edit_Image.sharedBitmap);
        assertEquals(120, Act_Edit_Image.sharedBitmap.getWidth());
        assertEquals(80, Act_Edit_Image.sharedBitmap.getHeight());
    }
}
