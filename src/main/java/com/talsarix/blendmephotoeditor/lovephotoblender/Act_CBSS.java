/*
 * Screen for adjusting contrast, brightness, saturation and sharpness of the shared bitmap on a
 * GPU-rendered preview. The image from Act_Edit_Image's static field feeds both the GPUImageView
 * and a plain ImageView that starts hidden. Four slider listeners, a save listener and a compare
 * touch listener each receive this activity, so they can reach its package-visible fields and
 * setFilter. setFilter keeps one current filter paired with a FilterAdjuster built for it. As in
 * Act_Border, the banner loads when online, collapses otherwise, and receives lifecycle calls.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class Act_CBSS extends Activity {

    ImageView mainImageView;
    private AdView adView;
    private jp.co.cyberagent.android.gpuimage.GPUImageFilter currentFilter;
    private Button doneButton,compareButton;
    private Typeface textTypeface,symbolTypeface;
    private SeekBar contrastSeek,brightnessSeek,saturationSeek,sharpnessSeek;
    private TextView contrastText,brightnessText,saturationText,sharpnessText,nameText;
    GPUImageView gpuImageView;
    RelativeLayout relativeImageView;
    FilterAdjuster filterAdjuster;
    Boolean contrastFlag=true,brightnessFlag=true,saturationFlag=true,sharpnessFlag=true;

    private Bitmap sourceBitmap;

    /**
     * Swaps the filter only when none is set or the new one is of a different class. Passing a
     * second filter of the same class as the current one is ignored, keeping the existing filter
     * and its adjuster, and a null argument is likewise ignored once a filter is set.
     */
    final void setFilter(jp.co.cyberagent.android.gpuimage.GPUImageFilter f) {
        if (currentFilter == null || (f != null && !currentFilter.getClass().equals(f.getClass()))) {
            currentFilter = f;
            gpuImageView.setFilter(currentFilter);

            // The adjuster is rebuilt alongside the filter, so it always wraps the filter that is
            // on screen.
            filterAdjuster = new FilterAdjuster(currentFilter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cbss);
        // If this setup throws, adView stays null, which is why the lifecycle methods check it.
        try {
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                adView = (AdView) findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) findViewById(R.id.mainLayout1);
                adView.getLayoutParams().height = 0;
            }

        } catch (Exception e) {
        }
        gpuImageView=(GPUImageView)findViewById(R.id.gpu_cbss_view);
        relativeImageView=(RelativeLayout)findViewById(R.id.relativeImageView);
        contrastSeek=(SeekBar)findViewById(R.id.seekContrast);
        brightnessSeek=(SeekBar)findViewById(R.id.seekBrightness);
        saturationSeek=(SeekBar)findViewById(R.id.seekSaturation);
        sharpnessSeek=(SeekBar)findViewById(R.id.seekSharpness);
        doneButton=(Button)findViewById(R.id.buttonDone);
        compareButton=(Button)findViewById(R.id.buttonCompare);
        mainImageView=(ImageView)findViewById(R.id.mainImageView);
        // SeekBar's default maximum is 100, so 50 places each slider at its midpoint.
        contrastSeek.setProgress(50);
        brightnessSeek.setProgress(50);
        saturationSeek.setProgress(50);
        sharpnessSeek.setProgress(50);
        nameText=(TextView)findViewById(R.id.textName);
        contrastText=(TextView)findViewById(R.id.txtContrast);
        brightnessText=(TextView)findViewById(R.id.txtBrightness);
        saturationText=(TextView)findViewById(R.id.txtSaturation);
        sharpnessText=(TextView)findViewById(R.id.txtSharpness);
        // The label font goes to the compare button and the four adjustment labels; the title font
        // goes only to the name text.
        symbolTypeface=Typeface.createFromAsset(getAssets(), AppConfig.labelFont);
        textTypeface=Typeface.createFromAsset(getAssets(),AppConfig.titleFont);
        nameText.setTypeface(textTypeface);
        compareButton.setTypeface(symbolTypeface);
        contrastText.setTypeface(symbolTypeface);
        brightnessText.setTypeface(symbolTypeface);
        saturationText.setTypeface(symbolTypeface);
        sharpnessText.setTypeface(symbolTypeface);
        sourceBitmap=Act_Edit_Image.sharedBitmap;
        // Matching the view's ratio to the bitmap keeps the preview from stretching; a 1200x800
        // image gives 1.5.
        gpuImageView.setRatio((float)sourceBitmap.getWidth()/sourceBitmap.getHeight());
        gpuImageView.setImage(sourceBitmap);
        mainImageView.setImageBitmap(sourceBitmap);
        // The unfiltered copy is loaded but hidden at the start, leaving only the GPU preview
        // visible.
        mainImageView.setVisibility(View.INVISIBLE);
        contrastSeek.setOnSeekBarChangeListener(new ContrastSeekBarListener(this));
        brightnessSeek.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));
        saturationSeek.setOnSeekBarChangeListener(new SaturationSeekBarListener(this));
        sharpnessSeek.setOnSeekBarChangeListener(new SharpnessSeekBarListener(this));
        doneButton.setOnClickListener(new CbssSaveClickListener(this));
        compareButton.setOnTouchListener(new CbssPreviewTouchListener(this));

    }

    @Override
    public void onDestroy() {
        if(adView!=null)
        {
                adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity itself and resumed after it in onResume.
        if(adView!=null)
        {
                adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(adView!=null)
        {
            adView.resume();
        }
    }
}
