/*
 * Shows the image handed over in Act_Edit_Image.sharedBitmap in a GPU-backed view and lets the
 * user try GPUImage filters on it from a row of preview buttons. onCreate binds the views, loads
 * or collapses the banner ad, sets the image, renders a small filtered preview onto each filter
 * button, and then wires one listener object per control, each built with this activity.
 * switchFilter is the shared way to change the live filter: it swaps the view's filter, rebuilds
 * filterAdjuster and resets the intensity bar, so currentFilter, filterAdjuster and
 * intensitySeekBar stay in step. The static source bitmap has to be set before this activity
 * starts.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class Act_GpuFilter extends Activity {

    /**
     * Live preview surface; switchFilter sets its filter, and requestRender redraws it with the
     * current intensity.
     */
    GPUImageView gpuImageView;
    /**
     * Shows the unfiltered source bitmap, but onCreate makes it invisible so that only the
     * filtered GPU view shows at first.
     */
    ImageView originalImageView;
    /**
     * Rebuilt on every filter change that passes switchFilter's check; adjust receives the seek
     * bar progress, and canAdjust decides whether the bar is shown.
     */
    FilterAdjuster filterAdjuster;
    /**
     * One button per filter preview, bound to layout ids gpu_filter_1 to gpu_filter_25, plus
     * doneButton, which gets the apply listener.
     */
    private Button embossButton, highlightShadowButton, rgbButton, doneButton, sepiaButton, monochromeButton, whiteBalanceButton, vignetteButton, toneCurveButton, lookupAmatorkaButton, gaussianBlurButton, dilationButton, kuwaharaButton, rgbDilationButton, toonButton, hueButton, bulgeDistortionButton, exposureButton, swirlButton, falseColorButton, colorBalanceButton, levelsMinButton, pixelationButton, grayscaleButton, gammaButton, posterizeButton;
    /**
     * thumbnailBitmap is scratch space that createFilterThumbnails reuses for each preview; every
     * button's BitmapDrawable holds its own reference, so overwriting the field leaves earlier
     * backgrounds alone. sourceBitmap is the shared image taken from Act_Edit_Image.
     */
    private Bitmap thumbnailBitmap, sourceBitmap;
    private Animation slideUpAnimation;
    private Button compareButton;
    /**
     * Bottom panel that onCreate hides and then shows again with the slide-up animation.
     */
    private RelativeLayout endView;
    /**
     * Off-screen renderer used only to bake button previews; it is separate from gpuImageView, so
     * rendering thumbnails does not touch the live filter.
     */
    private GPUImage gpuImage;
    private TextView titleText;
    /**
     * Last filter applied through switchFilter; switchFilter compares its class, not its identity,
     * with the incoming filter.
     */
    private GPUImageFilter currentFilter;
    private SeekBar intensitySeekBar;
    private Typeface titleTypeface;
    /**
     * Banner ad; it can stay null if the banner setup in onCreate threw, so every lifecycle method
     * checks it first.
     */
    private AdView adView;


    /**
     * Returns a new bitmap that is larger by borderWidth on every side and filled with color, with
     * the input drawn at (borderWidth, borderWidth), so the fill shows only as a frame. For
     * example, a 100x100 thumbnail with borderWidth 3 becomes 106x106 with a 3-pixel edge. The new
     * bitmap uses the input's config, and the input is not modified.
     */
    private Bitmap addBorder(Bitmap bitmap, int borderWidth, int color) {
        Bitmap bordered = Bitmap.createBitmap(bitmap.getWidth() + (borderWidth * 2), bitmap.getHeight() + (borderWidth * 2), bitmap.getConfig());
        Canvas canvas = new Canvas(bordered);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, (float) borderWidth, (float) borderWidth, null);
        return bordered;
    }

    // Applies the filter only when none is set yet or its type differs from the current one.
    final void switchFilter(GPUImageFilter filter) {
        // A filter of the same class as the current one is a no-op, so tapping the same button
        // again keeps whatever intensity the user set; once a filter exists, a null argument is
        // ignored too.
        if (currentFilter == null || (filter != null && !currentFilter.getClass().equals(filter.getClass()))) {
            currentFilter = filter;
            gpuImageView.setFilter(currentFilter);
            // A fresh adjuster is bound to the new filter instance, since the old adjuster would
            // keep driving the replaced filter.
            filterAdjuster = new FilterAdjuster(currentFilter);
            // The bar is offered only for filters the adjuster reports as adjustable; for the rest
            // it is removed from the layout.
            intensitySeekBar.setVisibility(filterAdjuster.canAdjust() ? View.VISIBLE : View.GONE);
            // Every newly chosen filter starts at the midpoint. The progress is reset to 50 and
            // pushed to the filter straight away, instead of waiting for the user to move the bar.
            intensitySeekBar.setProgress(50);
            filterAdjuster.adjust(intensitySeekBar.getProgress());
            // Asks the view to redraw, so the new filter and intensity appear without further
            // input.
            gpuImageView.requestRender();
        }
    }

    // Renders a bordered preview of each filter as the background of its button.
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    public void createFilterThumbnails() {
        // Scales and centre-crops the source to a 100x100 base, so each preview is rendered from
        // the same small image rather than the full bitmap; with the 3-pixel border added, each
        // background ends up 106x106.
        Bitmap bitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
        // A single GPUImage instance serves every preview; each block below only replaces its
        // filter before rendering.
        gpuImage = new GPUImage(getApplicationContext());
        // Each block has the same steps: build the filter for a type through FilterTools with this
        // activity as context, render the 100x100 base with it, frame the result in white, and set
        // it as the matching button's background. Blocks run in layout-id order, starting with
        // sepia on gpu_filter_1.
        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.SEPIA));
        // The filtered result goes into the scratch field, while the base bitmap is passed
        // unchanged to every later block.
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
        // setBackground exists only from API 16 (JELLY_BEAN), so older devices use
        // setBackgroundDrawable for the same effect; every block repeats this branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            sepiaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            sepiaButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }
        // gpu_filter_2 gets the hue preview from the same base bitmap.
        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.HUE));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            hueButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            hueButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.PIXELATION));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            pixelationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            pixelationButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.GRAYSCALE));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            grayscaleButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            grayscaleButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.GAMMA));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            gammaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            gammaButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.POSTERIZE));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            posterizeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            posterizeButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        // gpu_filter_7 gets the emboss preview; the pairing between filter type and button matches
        // the findViewById order in onCreate.
        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.EMBOSS));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            embossButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            embossButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.HIGHLIGHT_SHADOW));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            highlightShadowButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            highlightShadowButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.RGB));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            rgbButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            rgbButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.MONOCHROME));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            monochromeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            monochromeButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.WHITE_BALANCE));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            whiteBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            whiteBalanceButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.VIGNETTE));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            vignetteButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            vignetteButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.TONE_CURVE));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            toneCurveButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            toneCurveButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.LOOKUP_AMATORKA));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            lookupAmatorkaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            lookupAmatorkaButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }


        // gpu_filter_15 gets the Gaussian blur preview; the blur runs on the 100x100 base before
        // the border is added, so the white frame stays sharp.
        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.GAUSSIAN_BLUR));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            gaussianBlurButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            gaussianBlurButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.DILATION));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            dilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            dilationButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.KUWAHARA));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            kuwaharaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            kuwaharaButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.RGB_DILATION));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            rgbDilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            rgbDilationButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.TOON));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            toonButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));

        } else {
            toonButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }


        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.BULGE_DISTORTION));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            bulgeDistortionButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            bulgeDistortionButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.EXPOSURE));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            exposureButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            exposureButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.SWIRL));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            swirlButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            swirlButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.FALSE_COLOR));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            falseColorButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            falseColorButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.COLOR_BALANCE));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            colorBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            colorBalanceButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }

        // Last preview, LEVELS_FILTER_MIN on gpu_filter_25. Adding a filter means a new block like
        // this one, plus a button field, a findViewById call and a listener in onCreate.
        gpuImage.setFilter(FilterTools.createFilterForType(this, FilterType.LEVELS_FILTER_MIN));
        thumbnailBitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        thumbnailBitmap = addBorder(thumbnailBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            levelsMinButton.setBackgroundDrawable(new BitmapDrawable(getResources(), thumbnailBitmap));
        } else {
            levelsMinButton.setBackground(new BitmapDrawable(getResources(), thumbnailBitmap));
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws; the fullscreen
        // flag also hides the status bar on this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_effects);
        // Any exception while finding or loading the banner is swallowed so that the rest of setup
        // still runs; in that case adView may stay null.
        try {

            // tagForChildDirectedTreatment(true) marks the request as child-directed. When ads are
            // off, the banner view is kept but given zero height, so the layout reclaims its
            // space.
            if (AppConfig.shouldLoadAds(getApplicationContext())) {
                adView = (AdView) findViewById(R.id.mainLayout1);
                final AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {

                adView = (AdView) findViewById(R.id.mainLayout1);
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        endView = (RelativeLayout) findViewById(R.id.relativeEndView);
        // Hidden here and made visible again only after the view binding below, right before its
        // slide-up animation starts.
        endView.setVisibility(View.INVISIBLE);

        gpuImageView = (GPUImageView) findViewById(R.id.gpu_cbss_view);
        doneButton = (Button) findViewById(R.id.buttonDone);
        intensitySeekBar = (SeekBar) findViewById(R.id.seekBorderSize);
        // The bar starts at the midpoint, the same value switchFilter resets it to for each new
        // filter.
        intensitySeekBar.setProgress(50);
        titleText = (TextView) findViewById(R.id.textName);
        compareButton = (Button) findViewById(R.id.buttonCompare);
        originalImageView = (ImageView) findViewById(R.id.mainImageView);


        // Buttons are bound in the same order in which createFilterThumbnails renders their
        // previews.
        sepiaButton = (Button) findViewById(R.id.gpu_filter_1);
        hueButton = (Button) findViewById(R.id.gpu_filter_2);
        pixelationButton = (Button) findViewById(R.id.gpu_filter_3);
        grayscaleButton = (Button) findViewById(R.id.gpu_filter_4);
        gammaButton = (Button) findViewById(R.id.gpu_filter_5);
        posterizeButton = (Button) findViewById(R.id.gpu_filter_6);
        embossButton = (Button) findViewById(R.id.gpu_filter_7);
        highlightShadowButton = (Button) findViewById(R.id.gpu_filter_8);
        rgbButton = (Button) findViewById(R.id.gpu_filter_9);
        monochromeButton = (Button) findViewById(R.id.gpu_filter_10);
        whiteBalanceButton = (Button) findViewById(R.id.gpu_filter_11);
        vignetteButton = (Button) findViewById(R.id.gpu_filter_12);
        toneCurveButton = (Button) findViewById(R.id.gpu_filter_13);
        lookupAmatorkaButton = (Button) findViewById(R.id.gpu_filter_14);
        gaussianBlurButton = (Button) findViewById(R.id.gpu_filter_15);
        dilationButton = (Button) findViewById(R.id.gpu_filter_16);
        kuwaharaButton = (Button) findViewById(R.id.gpu_filter_17);
        rgbDilationButton = (Button) findViewById(R.id.gpu_filter_18);
        toonButton = (Button) findViewById(R.id.gpu_filter_19);
        bulgeDistortionButton = (Button) findViewById(R.id.gpu_filter_20);
        exposureButton = (Button) findViewById(R.id.gpu_filter_21);
        swirlButton = (Button) findViewById(R.id.gpu_filter_22);
        falseColorButton = (Button) findViewById(R.id.gpu_filter_23);
        colorBalanceButton = (Button) findViewById(R.id.gpu_filter_24);
        levelsMinButton = (Button) findViewById(R.id.gpu_filter_25);


        // The slide-up animation is loaded from R.drawable.xml_up and played once on the bottom
        // panel.
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.xml_up);
        endView.setVisibility(View.VISIBLE);
        endView.startAnimation(slideUpAnimation);

        // The image comes from a static field on Act_Edit_Image, not from the intent; it must be
        // non-null here, or getWidth throws.
        sourceBitmap = Act_Edit_Image.sharedBitmap;
        // Gives the view the source's width-to-height ratio so the preview keeps its proportions;
        // for example, a 1200x800 bitmap gives 1.5.
        gpuImageView.setRatio(((float) sourceBitmap.getWidth()) / ((float) sourceBitmap.getHeight()));
        gpuImageView.setImage(sourceBitmap);
        originalImageView.setImageBitmap(sourceBitmap);
        originalImageView.setVisibility(View.INVISIBLE);
        // The title font is read from assets at AppConfig.fontPath; createFromAsset throws if that
        // asset cannot be loaded.
        titleTypeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
        titleText.setTypeface(titleTypeface);
        // Previews are rendered synchronously on the main thread before any listener is attached,
        // so sourceBitmap and every filter button must already be set. currentFilter stays null
        // until the first switchFilter call.
        createFilterThumbnails();

        // Each control gets its own listener class, constructed with this activity so the listener
        // can reach its fields and methods.
        sepiaButton.setOnClickListener(new FilterSepiaListener(this));

        hueButton.setOnClickListener(new FilterHueListener(this));

        pixelationButton.setOnClickListener(new FilterPixelationListener(this));

        grayscaleButton.setOnClickListener(new FilterGrayscaleListener(this));

        gammaButton.setOnClickListener(new FilterGammaListener(this));

        posterizeButton.setOnClickListener(new FilterPosterizeListener(this));

        embossButton.setOnClickListener(new FilterEmbossListener(this));

        highlightShadowButton.setOnClickListener(new FilterHighlightShadowListener(this));

        rgbButton.setOnClickListener(new FilterRgbListener(this));


        monochromeButton.setOnClickListener(new FilterMonochromeListener(this));

        whiteBalanceButton.setOnClickListener(new FilterWhiteBalanceListener(this));

        vignetteButton.setOnClickListener(new FilterVignetteListener(this));

        toneCurveButton.setOnClickListener(new FilterToneCurveListener(this));

        lookupAmatorkaButton.setOnClickListener(new FilterLookupAmatorkaListener(this));

        gaussianBlurButton.setOnClickListener(new FilterGaussianBlurListener(this));

        dilationButton.setOnClickListener(new FilterDilationListener(this));

        kuwaharaButton.setOnClickListener(new FilterKuwaharaListener(this));

        rgbDilationButton.setOnClickListener(new FilterRgbDilationListener(this));

        toonButton.setOnClickListener(new FilterToonListener(this));

        bulgeDistortionButton.setOnClickListener(new FilterBulgeDistortionListener(this));

        exposureButton.setOnClickListener(new FilterExposureListener(this));

        swirlButton.setOnClickListener(new FilterSwirlListener(this));

        falseColorButton.setOnClickListener(new FilterFalseColorListener(this));

        colorBalanceButton.setOnClickListener(new FilterColorBalanceListener(this));

        levelsMinButton.setOnClickListener(new FilterLevelsMinListener(this));

        // Seek bar changes go to a separate listener that also receives this activity.
        intensitySeekBar.setOnSeekBarChangeListener(new FilterIntensitySeekListener(this));

        doneButton.setOnClickListener(new FilterApplyListener(this));

        // The compare button uses a touch listener rather than a click listener, so it receives
        // both press and release events.
        compareButton.setOnTouchListener(new FilterComparePressListener(this));

    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy; the null check covers a failed banner
        // setup in onCreate.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and resumed after super.onResume, so it
        // runs only while this screen is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
