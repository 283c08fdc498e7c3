/*
 * Maps each FilterType to a newly built GPUImageFilter on every call, so a caller such as an
 * enhance slider gets a filter at its starting setting each time. Most cases take the library
 * constructor's values. A few set one value at once, and the lookup and tone-curve cases build
 * extra data. A type with no case throws instead of returning null, so a new FilterType value
 * needs a case here, plus a branch in FilterAdjuster if its slider should move it.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Builds the GPUImage filter of each FilterType. Effects whose library defaults change nothing
 * get a visible setting; the enhance filters start neutral.
 */
class FilterTools {

    /**
     * The context is read only by the lookup case, to decode its table image from the app's
     * resources.
     */
    static GPUImageFilter createFilterForType(Context context, FilterType type) {
        switch (type) {
            case SEPIA:
                return new GPUImageSepiaFilter();
            case HUE:
                return new GPUImageHueFilter();
            case PIXELATION:
                GPUImagePixelationFilter pixelation = new GPUImagePixelationFilter();
                // Starts at pixel size 8; FilterAdjuster later maps the slider onto 1..50, where 8
                // sits near 14.
                pixelation.setPixel(8f);
                return pixelation;
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case GAMMA:
                return new GPUImageGammaFilter();
            case POSTERIZE:
                return new GPUImagePosterizeFilter();
            case EMBOSS:
                return new GPUImageEmbossFilter();
            case HIGHLIGHT_SHADOW:
                // Shadows 0.5 and highlights 1; the slider later moves only the shadows, over
                // 0..1, so 50 reproduces this start.
                return new GPUImageHighlightShadowFilter(0.5f, 1f);
            case RGB:
                // Red gain 1.3 with green and blue left at 1; the slider's 2 * value reaches 1.3
                // again at 65.
                return new GPUImageRGBFilter(1.3f, 1f, 1f);
            case MONOCHROME:
                return new GPUImageMonochromeFilter();
            case WHITE_BALANCE:
                // Temperature 6500 with no tint; the slider's range of 2000..8000 reproduces 6500
                // at 75.
                return new GPUImageWhiteBalanceFilter(6500f, 0f);
            case VIGNETTE:
                // Centred on the picture, fading to black, with start 0.3 and end 0.75. The slider
                // gives 0.75 - 0.75 * 0.6 = 0.3 at 60.
                return new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.3f, 0.75f);
            case TONE_CURVE:
                GPUImageToneCurveFilter toneCurve = new GPUImageToneCurveFilter();
                // Four control points pull 0.25 down to 0.15 and push 0.75 up to 0.85, with both
                // ends fixed, which makes an S curve that raises contrast.
                toneCurve.setRgbCompositeControlPoints(new PointF[]{new PointF(0f, 0f),
                        new PointF(0.25f, 0.15f), new PointF(0.75f, 0.85f), new PointF(1f, 1f)});
                return toneCurve;
            case LOOKUP_AMATORKA:
                GPUImageLookupFilter lookup = new GPUImageLookupFilter();
                // Decodes the resource on every call, so each lookup filter gets its own bitmap.
                lookup.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
                return lookup;
            case GAUSSIAN_BLUR:
                return new GPUImageGaussianBlurFilter();
            case DILATION:
                return new GPUImageDilationFilter();
            case KUWAHARA:
                return new GPUImageKuwaharaFilter();
            case RGB_DILATION:
                return new GPUImageRGBDilationFilter();
            case TOON:
                return new GPUImageToonFilter();
            case BULGE_DISTORTION:
                return new GPUImageBulgeDistortionFilter();
            case EXPOSURE:
                // Exposure 0.5; the slider's -2 + 4 * value returns to 0.5 at 62.5.
                return new GPUImageExposureFilter(0.5f);
            case SWIRL:
                return new GPUImageSwirlFilter();
            case FALSE_COLOR:
                return new GPUImageFalseColorFilter();
            case COLOR_BALANCE:
                GPUImageColorBalanceFilter colorBalance = new GPUImageColorBalanceFilter();
                // Midtones get +0.3 red and -0.3 blue with green unchanged. FilterAdjuster has no
                // branch for colour balance, so this tint stays fixed.
                colorBalance.setMidtones(new float[]{0.3f, 0f, -0.3f});
                return colorBalance;
            case LEVELS_FILTER_MIN:
                GPUImageLevelsFilter levels = new GPUImageLevelsFilter();
                // Black point 0.2 on all channels, with mid and max at 1; the slider's 0.5 * value
                // reaches 0.2 at 40.
                levels.setMin(0.2f, 1f, 1f);
                return levels;
            case SATURATION:
                return new GPUImageSaturationFilter();
            case CONTRAST:
                return new GPUImageContrastFilter();
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter();
            case SHARPEN:
                return new GPUImageSharpenFilter();
            default:
                // Reached only by a FilterType constant that has no case above; the message names
                // that constant.
                throw new IllegalArgumentException("No filter for " + type);
        }
    }
}
