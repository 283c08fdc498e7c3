/*
 * Shows the image held in Act_Edit_Image.sharedBitmap inside a CropImageView, scaled to the screen
 * with some height kept free, and offers a row of aspect-ratio buttons for picking a crop shape.
 * onCreate loads or collapses the banner ad, finds the views and applies fonts. It then scales the
 * bitmap through scaleToScreen and gives each button a listener object constructed with this
 * activity. The ad view's pause, resume and destroy calls follow the activity lifecycle.
 * sharedBitmap must already be set when this activity starts, because scaling reads its width and
 * height.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.image.cropviews.CropImageView;

public class Act_Crop2 extends Activity {

    private Button crop21Button;
    private Button crop53Button;
    /**
     * Scaled copy of the shared bitmap that is shown in cropView; it is package-private like
     * cropView, so other classes in this package can reach both through the activity instance.
     */
    Bitmap image;
    private Button doneButton;
    private Button cropSquareButton;
    private Button crop54Button,  crop56Button, crop57Button, crop916Button, crop16Button, crop12Button,crop23Button, crop32Button,crop34Button, crop35Button, crop43Button,crop45Button,crop47Button;

    private Button customCropButton;

    private Typeface titleTypeface;
    private Typeface defaultTypeface;


    CropImageView cropView;
    private TextView nameText;
    private Animation slideUpAnimation;


    private RelativeLayout endView;
    private AdView adView;
    public static String defaultKey = "zeindi";

    // Scales the bitmap to fit the screen, leaving reservedHeight pixels of height free
    Bitmap scaleToScreen(Bitmap bitmap, int reservedHeight) {
        // Worked example on a 1080x1920 screen with reservedHeight 102, so screenHeight is 1818: a
        // 2000x1500 bitmap is wider than the screen and becomes 1080x810, while a 300x600 bitmap
        // fails the first three tests (ratio 0.5) but has an inverse ratio of 2, above 1.5, so it
        // becomes 909x1818.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float screenWidth = (float) displaymetrics.widthPixels;
        float screenHeight = (float) displaymetrics.heightPixels - reservedHeight;

        float bitmapWidth = (float) bitmap.getWidth();
        float bitmapHeight = (float) bitmap.getHeight();

        float bitmapRatio = bitmapWidth / bitmapHeight;
        float inverseRatio = bitmapHeight / bitmapWidth;

        // The tests run in order and the first match wins, so an oversized width is handled before
        // an oversized height is looked at. Only a bitmap that fits in both directions reaches the
        // aspect-ratio tests, and those enlarge it.
        if (bitmapWidth > screenWidth) {
            bitmapWidth = screenWidth;
            bitmapHeight = bitmapWidth * inverseRatio;
        } else if (bitmapHeight > screenHeight) {
            bitmapHeight = screenHeight;
            bitmapWidth = bitmapHeight * bitmapRatio;
        } else if (bitmapRatio > 3 / 4f) {
            bitmapWidth = screenWidth;
            bitmapHeight = bitmapWidth * inverseRatio;
        } else if (inverseRatio > 3 / 2f) {
            bitmapHeight = screenHeight;
            bitmapWidth = bitmapHeight * bitmapRatio;
        } else {
            bitmapWidth = screenWidth;
            bitmapHeight = bitmapWidth * inverseRatio;
        }
        // The float sizes are truncated to int, and filtering is off, so pixels are sampled
        // without smoothing.
        return Bitmap.createScaledBitmap(bitmap, (int) bitmapWidth, (int) bitmapHeight, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop);


        // Any exception while finding the banner or building its request is swallowed, so a failed
        // ad setup never stops the rest of onCreate.
        try {
            if (AppConfig.shouldLoadAds(getApplicationContext())) {
                //Banner Ad
                adView = (AdView) findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);

            } else {
                adView = (AdView) findViewById(R.id.mainLayout1);
                // With ads off, the banner stays in the layout but its height is set to 0, so it
                // takes up no space.
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }


        endView = (RelativeLayout) findViewById(R.id.relativeEndView);
        endView.setVisibility(View.INVISIBLE);
        cropView = (CropImageView) findViewById(R.id.crop_img_view);
        doneButton = (Button) findViewById(R.id.buttonDone);
        customCropButton = (Button) findViewById(R.id.btn_crop_custom);
        cropSquareButton = (Button) findViewById(R.id.btn_crop_square);
        crop21Button = (Button) findViewById(R.id.btn_crop_21);
        crop12Button = (Button) findViewById(R.id.btn_crop_12);
        crop23Button = (Button) findViewById(R.id.btn_crop_23);
        crop32Button = (Button) findViewById(R.id.btn_crop_32);
        crop34Button = (Button) findViewById(R.id.btn_crop_34);
        crop35Button = (Button) findViewById(R.id.btn_crop_35);
        crop43Button = (Button) findViewById(R.id.btn_crop_43);
        crop45Button = (Button) findViewById(R.id.btn_crop_45);
        crop47Button = (Button) findViewById(R.id.btn_crop_47);

        crop53Button = (Button) findViewById(R.id.btn_crop_53);
        crop54Button = (Button) findViewById(R.id.btn_crop_54);
        crop56Button = (Button) findViewById(R.id.btn_crop_56);
        crop57Button = (Button) findViewById(R.id.btn_crop_57);
        crop916Button = (Button) findViewById(R.id.btn_crop_916);
        crop16Button = (Button) findViewById(R.id.btn_crop_16);

        nameText = (TextView) findViewById(R.id.textName);

        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.xml_up);
        // The end panel, hidden right after lookup above, is made visible just as the slide-up
        // animation starts on it, so it appears by sliding in.
        endView.setVisibility(View.VISIBLE);
        endView.startAnimation(slideUpAnimation);

        defaultTypeface = Typeface.createFromAsset(getAssets(),"font_value.ttf");
        titleTypeface = Typeface.createFromAsset(getAssets(),  AppConfig.titleFont);
        nameText.setTypeface(titleTypeface);
        customCropButton.setTypeface(defaultTypeface);
        cropSquareButton.setTypeface(defaultTypeface);

        crop21Button.setTypeface(defaultTypeface);
        crop12Button.setTypeface(defaultTypeface);

        crop23Button.setTypeface(defaultTypeface);
        crop32Button.setTypeface(defaultTypeface);

        crop34Button.setTypeface(defaultTypeface);
        crop35Button.setTypeface(defaultTypeface);
        crop43Button.setTypeface(defaultTypeface);
        crop45Button.setTypeface(defaultTypeface);
        crop47Button.setTypeface(defaultTypeface);


        crop53Button.setTypeface(defaultTypeface);
        crop54Button.setTypeface(defaultTypeface);
        crop56Button.setTypeface(defaultTypeface);
        crop57Button.setTypeface(defaultTypeface);
        crop916Button.setTypeface(defaultTypeface);
        crop16Button.setTypeface(defaultTypeface);




        image = Act_Edit_Image.sharedBitmap;
        // The launcher can pass the height to keep free in the "forcal" extra; if the extra is
        // absent, 102 pixels of screen height are reserved.
        image = scaleToScreen(image, getIntent().getIntExtra("forcal",102));
        cropView.setImageBitmap(image);

        // Each button gets its own listener object constructed with this activity; what each crop
        // choice does is defined in those listener classes.
        doneButton.setOnClickListener(new CropDoneClickListener(this));
        customCropButton.setOnClickListener(new CropFreeAspectClickListener(this));
        cropSquareButton.setOnClickListener(new CropRatio11ClickListener(this));

        crop21Button.setOnClickListener(new Crop21Listener(Act_Crop2.this));
        // The btn_crop_12 button is bound to CropRatio21ClickListener and the btn_crop_21 button
        // to Crop21Listener; the ratio each one applies is set inside those classes.
        crop12Button.setOnClickListener(new CropRatio21ClickListener(this));
        crop23Button.setOnClickListener(new CropRatio23ClickListener(this));
        crop32Button.setOnClickListener(new CropRatio32ClickListener(this));
        crop34Button.setOnClickListener(new CropRatio34ClickListener(this));

        crop35Button.setOnClickListener(new CropRatio35ClickListener(this));
        crop43Button.setOnClickListener(new Crop43Listener(Act_Crop2.this));
        crop45Button.setOnClickListener(new Crop45Listener(Act_Crop2.this));
        crop47Button.setOnClickListener(new Crop47Listener(Act_Crop2.this));

        crop53Button.setOnClickListener(new Crop53Listener(Act_Crop2.this));
        crop54Button.setOnClickListener(new Crop54Listener(Act_Crop2.this));
        crop56Button.setOnClickListener(new Crop56Listener(Act_Crop2.this));
        crop57Button.setOnClickListener(new Crop57Listener(Act_Crop2.this));
        crop916Button.setOnClickListener(new Crop916Listener(Act_Crop2.this));
        crop16Button.setOnClickListener(new Crop16Listener(Act_Crop2.this));

    }

    @Override
    public void onDestroy() {
        // adView stays null if shouldLoadAds threw before the lookup in onCreate, hence the null
        // checks here and in onPause and onResume.
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        // The ad is resumed after the activity's own resume, the mirror of onPause, which pauses
        // it before calling super.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

    }


}
