/*
 * Turns one slider percent into a single GPUImage filter setting. canAdjust tells whether the
 * wrapped filter has a branch in adjust, and adjust divides the percent by 100 and scales it
 * linearly for that filter's type. The adjuster holds only the filter it was built with, so a
 * different filter needs a new adjuster. Each adjust writes into that filter object at once and
 * leaves the redraw to the caller.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Moves the one setting of a filter from a slider's 0..100 onto that setting's own range. Filters
 * with no such setting (grayscale, tone curve, lookup, the dilations, false colour, colour balance)
 * cannot be adjusted, and adjust() leaves them as they are.
 */
class FilterAdjuster {
    /**
     * Fixed at construction, and changed in place by adjust, so whatever view renders this filter
     * shows the new setting on its next render.
     */
    private final GPUImageFilter filter;

    FilterAdjuster(GPUImageFilter filter) {
        this.filter = filter;
    }

    /**
     * Lists exactly the types that adjust has a branch for, so a caller can tell beforehand
     * whether moving a slider will change anything. A null filter gives false, since instanceof is
     * false for null.
     */
    boolean canAdjust() {
        return filter instanceof GPUImageSepiaFilter || filter instanceof GPUImageHueFilter
                || filter instanceof GPUImagePixelationFilter || filter instanceof GPUImageGammaFilter
                || filter instanceof GPUImagePosterizeFilter || filter instanceof GPUImageEmbossFilter
                || filter instanceof GPUImageHighlightShadowFilter || filter instanceof GPUImageRGBFilter
                || filter instanceof GPUImageMonochromeFilter || filter instanceof GPUImageWhiteBalanceFilter
                || filter instanceof GPUImageVignetteFilter || filter instanceof GPUImageGaussianBlurFilter
                || filter instanceof GPUImageKuwaharaFilter || filter instanceof GPUImageToonFilter
                || filter instanceof GPUImageBulgeDistortionFilter || filter instanceof GPUImageExposureFilter
                || filter instanceof GPUImageSwirlFilter || filter instanceof GPUImageLevelsFilter
                || filter instanceof GPUImageSaturationFilter || filter instanceof GPUImageContrastFilter
                || filter instanceof GPUImageBrightnessFilter || filter instanceof GPUImageSharpenFilter;
    }

    /**
     * The percent is not clamped, so values outside 0..100 reach the filter scaled the same way.
     * At 50, value is 0.5, which gives a hue of 180 degrees, a pixel size of 25.5, a gamma of 1.5,
     * a temperature of 5000 and an exposure of 0.
     */
    void adjust(int percent) {
        // The 100f keeps this a float division; int division would turn every percent below 100
        // into 0.
        float value = percent / 100f;
        // The first matching type wins, and a filter with no branch falls through and stays
        // unchanged. The truncating casts round down: at 50, posterize gets (int) 25.5 = 25 levels
        // and Kuwahara gets (int) 5.5 = 5 radius, while 100 gives 50 and 10. Levels keeps mid and
        // max at 1 and moves only the black point over 0..0.5. Bulge scale runs -1..1 and
        // sharpness runs -4..4.
        if (filter instanceof GPUImageSepiaFilter) {
            ((GPUImageSepiaFilter) filter).setIntensity(value);
        } else if (filter instanceof GPUImageHueFilter) {
            ((GPUImageHueFilter) filter).setHue(360f * value);
        } else if (filter instanceof GPUImagePixelationFilter) {
            ((GPUImagePixelationFilter) filter).setPixel(1f + 49f * value);
        } else if (filter instanceof GPUImageGammaFilter) {
            ((GPUImageGammaFilter) filter).setGamma(3f * value);
        } else if (filter instanceof GPUImagePosterizeFilter) {
            ((GPUImagePosterizeFilter) filter).setColorLevels((int) (1f + 49f * value));
        } else if (filter instanceof GPUImageEmbossFilter) {
            ((GPUImageEmbossFilter) filter).setIntensity(4f * value);
        } else if (filter instanceof GPUImageHighlightShadowFilter) {
            ((GPUImageHighlightShadowFilter) filter).setShadows(value);
        } else if (filter instanceof GPUImageRGBFilter) {
            ((GPUImageRGBFilter) filter).setRed(2f * value);
        } else if (filter instanceof GPUImageMonochromeFilter) {
            ((GPUImageMonochromeFilter) filter).setIntensity(value);
        } else if (filter instanceof GPUImageWhiteBalanceFilter) {
            ((GPUImageWhiteBalanceFilter) filter).setTemperature(2000f + 6000f * value);
        } else if (filter instanceof GPUImageVignetteFilter) {
            // The vignette's inner edge moves from its outer edge (0.75) in to the centre.
            ((GPUImageVignetteFilter) filter).setVignetteStart(0.75f - 0.75f * value);
        } else if (filter instanceof GPUImageGaussianBlurFilter) {
            ((GPUImageGaussianBlurFilter) filter).setBlurSize(2f * value);
        } else if (filter instanceof GPUImageKuwaharaFilter) {
            ((GPUImageKuwaharaFilter) filter).setRadius((int) (1f + 9f * value));
        } else if (filter instanceof GPUImageToonFilter) {
            ((GPUImageToonFilter) filter).setThreshold(value);
        } else if (filter instanceof GPUImageBulgeDistortionFilter) {
            ((GPUImageBulgeDistortionFilter) filter).setScale(-1f + 2f * value);
        } else if (filter instanceof GPUImageExposureFilter) {
            ((GPUImageExposureFilter) filter).setExposure(-2f + 4f * value);
        } else if (filter instanceof GPUImageSwirlFilter) {
            ((GPUImageSwirlFilter) filter).setAngle(2f * value);
        } else if (filter instanceof GPUImageLevelsFilter) {
            ((GPUImageLevelsFilter) filter).setMin(0.5f * value, 1f, 1f);
        } else if (filter instanceof GPUImageSaturationFilter) {
            // The enhance filters are neutral at 50, where their sliders start.
            ((GPUImageSaturationFilter) filter).setSaturation(2f * value);
        } else if (filter instanceof GPUImageContrastFilter) {
            ((GPUImageContrastFilter) filter).setContrast(2f * value);
        } else if (filter instanceof GPUImageBrightnessFilter) {
            ((GPUImageBrightnessFilter) filter).setBrightness(-1f + 2f * value);
        } else if (filter instanceof GPUImageSharpenFilter) {
            ((GPUImageSharpenFilter) filter).setSharpness(-4f + 8f * value);
        }
    }
}
