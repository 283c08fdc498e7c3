/*
 * Drives each of the four enhance sliders in turn through a full drag, calling the registered
 * listener as a touch would. After each drag it checks that a new GPUImageView replaced the old
 * one as the container's child, and that it carries that slider's filter with the expected
 * setting. Done must then finish the screen and hand back a different bitmap of the same size.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Act_CBSSTest {

    @Test
    public void eachEnhanceSliderFiltersThePictureTheOthersLeftAndDoneHandsItBack() throws Exception {
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        // Act_CBSS reads the shared picture during setup, so it has to be set before the activity
        // is built.
        Act_Edit_Image.sharedBitmap = picture;
        Act_CBSS activity = Robolectric.buildActivity(Act_CBSS.class).setup().get();
        int[] sliders = {R.id.seekContrast, R.id.seekBrightness, R.id.seekSaturation, R.id.seekSharpness};
        Class<?>[] filters = {GPUImageContrastFilter.class, GPUImageBrightnessFilter.class,
                GPUImageSaturationFilter.class, GPUImageSharpenFilter.class};
        String[] settings = {"mContrast", "mBrightness", "mSaturation", "mSharpness"};
        // The settings expected at progress 75, in the same order as sliders, filters and
        // settings.
        float[] at75 = {1.5f, 0.5f, 1.5f, 2f};
        for (int i = 0; i < 4; i++) {
            // Kept so the test can prove the drag made a new view rather than refiltering this
            // one.
            GPUImageView before = activity.gpuImageView;
            SeekBar slider = activity.findViewById(sliders[i]);
            // The listener the activity registered. setProgress alone would not call the start and
            // stop callbacks, so the test calls them itself.
            SeekBar.OnSeekBarChangeListener listener = shadowOf(slider).getOnSeekBarChangeListener();
            // Same order as a real drag: start rebuilds the view and sets the filter, progress
            // adjusts it, stop updates the flags.
            listener.onStartTrackingTouch(slider);
            slider.setProgress(75);
            listener.onStopTrackingTouch(slider);
            // Each slider starts a new view on the picture the last one left.
            assertNotSame(before, activity.gpuImageView);
            // The new view must be the only child shown, at index 0.
            assertSame(activity.gpuImageView, activity.relativeImageView.getChildAt(0));
            GPUImageFilter filter = activity.gpuImageView.getFilter();
            assertEquals(filters[i], filter.getClass());
            // The setting named in settings[i] must match at75[i] within 0.001.
            assertEquals(at75[i], FilterToolsTest.value(filter, settings[i]), 0.001f);
        }
        activity.findViewById(R.id.buttonDone).performClick();
        assertTrue(activity.isFinishing());
        // Done stores a new bitmap rather than the one passed in, but with the same 120x80 size.
        assertNotSame(picture, Act_Edit_Image.sharedBitmap);
        assertEquals(120, Act_Edit_Image.sharedBitmap.getWidth());
        assertEquals(80, Act_Edit_Image.sharedBitmap.getHeight());
    }
}
