package com.talsarix.blendmephotoeditor.lovephotoblender;

import java.util.function.IntConsumer;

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
    private final IntConsumer adjuster;

    FilterAdjuster(GPUImageFilter filter) {
        adjuster = adjusterFor(filter);
    }

    boolean canAdjust() {
        return adjuster != null;
    }

    void adjust(int percent) {
        if (adjuster != null) {
            adjuster.accept(percent);
        }
    }

    private static IntConsumer adjusterFor(GPUImageFilter filter) {
        if (filter instanceof GPUImageSepiaFilter f) return p -> f.setIntensity(range(p, 0f, 1f));
        if (filter instanceof GPUImageHueFilter f) return p -> f.setHue(range(p, 0f, 360f));
        if (filter instanceof GPUImagePixelationFilter f) return p -> f.setPixel(range(p, 1f, 50f));
        if (filter instanceof GPUImageGammaFilter f) return p -> f.setGamma(range(p, 0f, 3f));
        if (filter instanceof GPUImagePosterizeFilter f) return p -> f.setColorLevels((int) range(p, 1f, 50f));
        if (filter instanceof GPUImageEmbossFilter f) return p -> f.setIntensity(range(p, 0f, 4f));
        if (filter instanceof GPUImageHighlightShadowFilter f) return p -> f.setShadows(range(p, 0f, 1f));
        if (filter instanceof GPUImageRGBFilter f) return p -> f.setRed(range(p, 0f, 2f));
        if (filter instanceof GPUImageMonochromeFilter f) return p -> f.setIntensity(range(p, 0f, 1f));
        if (filter instanceof GPUImageWhiteBalanceFilter f) return p -> f.setTemperature(range(p, 2000f, 8000f));
        // The vignette's inner edge moves from its outer edge (0.75) in to the centre.
        if (filter instanceof GPUImageVignetteFilter f) return p -> f.setVignetteStart(range(p, 0.75f, 0f));
        if (filter instanceof GPUImageGaussianBlurFilter f) return p -> f.setBlurSize(range(p, 0f, 2f));
        if (filter instanceof GPUImageKuwaharaFilter f) return p -> f.setRadius((int) range(p, 1f, 10f));
        if (filter instanceof GPUImageToonFilter f) return p -> f.setThreshold(range(p, 0f, 1f));
        if (filter instanceof GPUImageBulgeDistortionFilter f) return p -> f.setScale(range(p, -1f, 1f));
        if (filter instanceof GPUImageExposureFilter f) return p -> f.setExposure(range(p, -2f, 2f));
        if (filter instanceof GPUImageSwirlFilter f) return p -> f.setAngle(range(p, 0f, 2f));
        if (filter instanceof GPUImageLevelsFilter f) return p -> f.setMin(range(p, 0f, 0.5f), 1f, 1f);
        // The enhance filters are neutral at 50, where their sliders start.
        if (filter instanceof GPUImageSaturationFilter f) return p -> f.setSaturation(range(p, 0f, 2f));
        if (filter instanceof GPUImageContrastFilter f) return p -> f.setContrast(range(p, 0f, 2f));
        if (filter instanceof GPUImageBrightnessFilter f) return p -> f.setBrightness(range(p, -1f, 1f));
        if (filter instanceof GPUImageSharpenFilter f) return p -> f.setSharpness(range(p, -4f, 4f));
        return null;
    }

    private static float range(int percent, float start, float end) {
        return start + (end - start) * percent / 100f;
    }
}
