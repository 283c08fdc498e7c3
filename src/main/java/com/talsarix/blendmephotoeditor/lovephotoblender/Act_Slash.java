package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The start screen: start blending, open the creations, or rate the app.
 */
public class Act_Slash extends Activity {

	private InterstitialAd interstitialAd;

	/**
	 * true when storage access is granted, otherwise asks for it and returns false
	 */
	boolean checkPermissions() {
		// Below Android M storage permissions are granted at install, so there is nothing to ask.
		// Only write access is checked.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
				|| checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		// The answer arrives later, in onRequestPermissionsResult with request code 1.
		requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
		// False means the request is still pending, not that it was refused.
		return false;
	}

	/**
	 * show interstitial ad if loaded otherwise load ad
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * load interstitial ad
	 */
	final void loadInterstitial() {
		// A loaded ad is kept rather than fetched again.
		if (!interstitialAd.isLoaded()) {
			// The request is tagged for child-directed treatment.
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onBackPressed() {
		// Back does not leave at once; the exit happens only through the dialog's yes listener.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure you want to exit?");
		builder.setPositiveButton(R.string.yes, new SlashExitConfirmListener(this));
		builder.setNegativeButton(R.string.no, new SlashCancelListener(this));
		builder.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_slash);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Stored in pixels for other screens to read through AppConfig.
		AppConfig.screenWidth = dm.widthPixels;

		// The first start of the app stores tutorial step 0, so the blend screen walks a new user
		// through its buttons; later starts find the key and leave the stored step as it is.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		if (!preferences.contains("tut")) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("tut", 0);
			// commit writes synchronously, so the key exists before any other screen reads it.
			editor.commit();
		}

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstial));
		interstitialAd.setAdListener(new SlashAdListener(this));
		// Loading starts here so that showInterstitial finds an ad ready later.
		loadInterstitial();

		((Button) findViewById(R.id.buttonStart)).setOnClickListener(new SlashStartClickListener(this));
		((Button) findViewById(R.id.buttonCreations)).setOnClickListener(new SlashGalleryClickListener(this));
		((Button) findViewById(R.id.buttonRate)).setOnClickListener(new SlashRateClickListener(this));
	}
}
