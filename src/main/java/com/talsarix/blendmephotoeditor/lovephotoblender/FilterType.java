package com.talsarix.blendmephotoeditor.lovephotoblender;

/**
 * The effects of the effects screen, in the order of its buttons, and the four enhance filters.
 */
enum FilterType {
    /**
     * Each constant up to LEVELS_FILTER_MIN stands for one button, so reordering them changes
     * which button gets which effect.
     */
    SEPIA, HUE, PIXELATION, GRAYSCALE, GAMMA, POSTERIZE, EMBOSS, HIGHLIGHT_SHADOW, RGB, MONOCHROME,
    WHITE_BALANCE, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA, GAUSSIAN_BLUR, DILATION, KUWAHARA,
    RGB_DILATION, TOON, BULGE_DISTORTION, EXPOSURE, SWIRL, FALSE_COLOR, COLOR_BALANCE,
    LEVELS_FILTER_MIN,
    /**
     * These four are the Act_CBSS sliders, not effect-screen buttons.
     */
    SATURATION, CONTRAST, BRIGHTNESS, SHARPEN
}
