/*
 * Checks three things about the filter screens. FilterTools must build the expected GPUImage
 * filter class for every FilterType. FilterAdjuster must map slider positions 0, 50 and 100
 * linearly onto each adjustable filter's range, and leave fixed filters alone. Both filter screens
 * must keep their current filter and adjuster when a filter of the same class is chosen again. The
 * library keeps filter settings in private fields, so value reads them back by reflection after
 * each adjust call. Robolectric supplies the application context and the activities.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.lang.reflect.Field;

import jp.co.cyberagent.android.gpuimage.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterToolsTest {

    // Reads a filter's private setting (the library has no getters); a float[] gives its first value.
    static float value(Object filter, String name) throws Exception {
        // Walks from the runtime class up through its superclasses until one declares the field;
        // if none does, c becomes null after Object and getDeclaredField throws
        // NullPointerException, failing the test.
        for (Class<?> c = filter.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // Needed because the settings are private fields.
                f.setAccessible(true);
                Object v = f.get(filter);
                // Any non-array value must be a Number, or the cast throws ClassCastException.
                return v instanceof float[] ? ((float[]) v)[0] : ((Number) v).floatValue();
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
    }

    private static GPUImageFilter create(FilterType type) {
        return FilterTools.createFilterForType(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void everyTypeGivesItsFilterClass() {
        // Indexed by ordinal, so this order must match FilterType's declaration order; a new type
        // needs its class at the same position.
        Class<?>[] classes = {GPUImageSepiaFilter.class, GPUImageHueFilter.class, GPUImagePixelationFilter.class,
                GPUImageGrayscaleFilter.class, GPUImageGammaFilter.class, GPUImagePosterizeFilter.class,
                GPUImageEmbossFilter.class, GPUImageHighlightShadowFilter.class, GPUImageRGBFilter.class,
                GPUImageMonochromeFilter.class, GPUImageWhiteBalanceFilter.class, GPUImageVignetteFilter.class,
                GPUImageToneCurveFilter.class, GPUImageLookupFilter.class, GPUImageGaussianBlurFilter.class,
                GPUImageDilationFilter.class, GPUImageKuwaharaFilter.class, GPUImageRGBDilationFilter.class,
                GPUImageToonFilter.class, GPUImageBulgeDistortionFilter.class, GPUImageExposureFilter.class,
                GPUImageSwirlFilter.class, GPUImageFalseColorFilter.class, GPUImageColorBalanceFilter.class,
                GPUImageLevelsFilter.class, GPUImageSaturationFilter.class, GPUImageContrastFilter.class,
                GPUImageBrightnessFilter.class, GPUImageSharpenFilter.class};
        // Stops the ordinal lookup below from running past the array or silently skipping newly
        // added types.
        assertEquals(classes.length, FilterType.values().length);
        for (FilterType type : FilterType.values()) {
            // Exact class equality, so a subclass of the expected filter fails; the type name
            // labels any failure.
            assertEquals(type.name(), classes[type.ordinal()], create(type).getClass());
        }
        // The lookup filter reads its table from the placeholder picture.
        assertNotNull(((GPUImageLookupFilter) create(FilterType.LOOKUP_AMATORKA)).getBitmap());
    }

    @Test
    public void adjusterMapsZeroHalfAndFullOntoEachRange() throws Exception {
        // Each row holds the type, the private field, and the expected values at slider 0, 50 and
        // 100. HUE goes 0, 180, 360; PIXELATION 1 + 49 * 0.5 = 25.5 at 50; VIGNETTE runs
        // backwards, from 0.75 down to 0.
        Object[][] table = {
                {FilterType.SEPIA, "mIntensity", 0f, 0.5f, 1f}, {FilterType.HUE, "mHue", 0f, 180f, 360f},
                {FilterType.PIXELATION, "mPixel", 1f, 25.5f, 50f}, {FilterType.GAMMA, "mGamma", 0f, 1.5f, 3f},
                {FilterType.POSTERIZE, "mColorLevels", 1f, 25f, 50f}, {FilterType.EMBOSS, "mIntensity", 0f, 2f, 4f},
                {FilterType.HIGHLIGHT_SHADOW, "mShadows", 0f, 0.5f, 1f}, {FilterType.RGB, "mRed", 0f, 1f, 2f},
                {FilterType.MONOCHROME, "mIntensity", 0f, 0.5f, 1f},
                {FilterType.WHITE_BALANCE, "mTemperature", 2000f, 5000f, 8000f},
                {FilterType.VIGNETTE, "mVignetteStart", 0.75f, 0.375f, 0f},
                {FilterType.GAUSSIAN_BLUR, "mBlurSize", 0f, 1f, 2f}, {FilterType.KUWAHARA, "mRadius", 1f, 5f, 10f},
                {FilterType.TOON, "mThreshold", 0f, 0.5f, 1f}, {FilterType.BULGE_DISTORTION, "mScale", -1f, 0f, 1f},
                {FilterType.EXPOSURE, "mExposure", -2f, 0f, 2f}, {FilterType.SWIRL, "mAngle", 0f, 1f, 2f},
                {FilterType.LEVELS_FILTER_MIN, "mMin", 0f, 0.25f, 0.5f},
                {FilterType.SATURATION, "mSaturation", 0f, 1f, 2f}, {FilterType.CONTRAST, "mContrast", 0f, 1f, 2f},
                {FilterType.BRIGHTNESS, "mBrightness", -1f, 0f, 1f}, {FilterType.SHARPEN, "mSharpness", -4f, 0f, 4f}};
        for (Object[] row : table) {
            GPUImageFilter filter = create((FilterType) row[0]);
            // The adjuster wraps this same filter object, so its changes are visible through
            // value(filter, ...).
            FilterAdjuster adjuster = new FilterAdjuster(filter);
            assertTrue(row[0].toString(), adjuster.canAdjust());
            for (int i = 0; i < 3; i++) {
                // i * 50 gives 0, 50 and 100, matched with row[2], row[3] and row[4] within 0.001.
                adjuster.adjust(i * 50);
                assertEquals(row[0] + " at " + i * 50, (Float) row[2 + i], value(filter, (String) row[1]), 0.001f);
            }
        }
        // Types with no slider setting: canAdjust is false, and adjust(100) must simply not throw.
        FilterType[] fixed = {FilterType.GRAYSCALE, FilterType.TONE_CURVE, FilterType.LOOKUP_AMATORKA,
                FilterType.DILATION, FilterType.RGB_DILATION, FilterType.FALSE_COLOR, FilterType.COLOR_BALANCE};
        for (FilterType type : fixed) {
            FilterAdjuster adjuster = new FilterAdjuster(create(type));
            assertFalse(type.name(), adjuster.canAdjust());
            adjuster.adjust(100);
        }
    }

    @Test
    public void sameKindChosenAgainKeepsTheCurrentFilter() {
        // Set before the screen is built, since setup runs its creation with whatever sharedBitmap
        // holds.
        Act_Edit_Image.sharedBitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        Act_GpuFilter effects = Robolectric.buildActivity(Act_GpuFilter.class).setup().get();
        GPUImageFilter sepia = new GPUImageSepiaFilter();
        effects.switchFilter(sepia);
        FilterAdjuster adjuster = effects.filterAdjuster;
        // A different object of the same class: the first sepia instance and its adjuster must
        // stay in place.
        effects.switchFilter(new GPUImageSepiaFilter());
        assertSame(sepia, effects.gpuImageView.getFilter());
        assertSame(adjuster, effects.filterAdjuster);
        // A different class does replace the filter.
        effects.switchFilter(new GPUImageHueFilter());
        assertTrue(effects.gpuImageView.getFilter() instanceof GPUImageHueFilter);

        // Act_CBSS keeps the same rule through setFilter, reusing the picture set above.
        Act_CBSS enhance = Robolectric.buildActivity(Act_CBSS.class).setup().get();
        GPUImageFilter contrast = new GPUImageContrastFilter();
        enhance.setFilter(contrast);
        adjuster = enhance.filterAdjuster;
        enhance.setFilter(new GPUImageContrastFilter());
        assertSame(contrast, enhance.gpuImageView.getFilter());
        assertSame(adjuster, enhance.filterAdjuster);
        enhance.setFilter(new GPUImageSharpenFilter());
        assertTrue(enhance.gpuImageView.getFilter() instanceof GPUImageSharpenFilter);
    }
}
