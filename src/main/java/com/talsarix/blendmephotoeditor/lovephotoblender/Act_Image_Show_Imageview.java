/*
 * Shows one saved image, whose path arrives in the intent extra imgPath, with delete and share
 * buttons, a banner ad and an interstitial ad. onCreate creates the interstitial and starts
 * loading it before it builds the rest of the screen. If showInterstitial is called while the ad
 * is not ready, it only starts another load. This activity owns the decoded bitmap and recycles it
 * in onDestroy.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Act_Image_Show_Imageview extends Activity {

    /**
     * Static, so the path of the image on screen can be read through the class name once onCreate
     * sets it.
     */
    public static String imagePath;
    private Bitmap imageBitmap;
    private InterstitialAd interstitialAd;
    private ImageView shareImage, deleteButton, shareButton;
    private AdView adView;

    /**
     * Shows the ad only when it has finished loading; otherwise it requests a load and shows
     * nothing this time.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {

            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // Skips the request when an ad is already loaded; interstitialAd must exist already, which
        // onCreate ensures before the first call.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_imageview_show_image);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstial));
        interstitialAd.setAdListener(new ImageViewAdCloseListener(this));
        loadInterstitial();

        try {

            adView = (AdView) findViewById(R.id.mainLayout1);

            if (AppConfig.shouldLoadAds(getApplicationContext())) {
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                // With ads off, the banner is collapsed to zero height so the image gets its
                // space.
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }


        shareImage = (ImageView) findViewById(R.id.shareImage);
        deleteButton = (ImageView) findViewById(R.id.buttonDelete);
        shareButton = (ImageView) findViewById(R.id.buttonShare1);

        imagePath = getIntent().getStringExtra("imgPath");
        // decodeFile returns null when the path is missing or is not a decodable image, which
        // leaves the view empty.
        imageBitmap = BitmapFactory.decodeFile(imagePath);
        shareImage.setImageBitmap(imageBitmap);

        shareImage.invalidate();

        deleteButton.setOnClickListener(new DeleteConfirmClickListener(this));

        shareButton.setOnClickListener(new ShareClickListener(this));

    }

    @Override
    protected void onDestroy() {
        if (imageBitmap != null) {
            // Recycling frees the bitmap's pixel memory at once, and clearing the field keeps
            // later code from touching the recycled bitmap.
            imageBitmap.recycle();
            imageBitmap = null;
        }
        // System.gc is only a hint to the collector; nothing here depends on it running.
        System.gc();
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
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
