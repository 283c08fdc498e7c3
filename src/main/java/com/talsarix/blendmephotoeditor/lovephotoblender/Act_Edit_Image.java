/*
 * Acts as the hub of the editor: it loads the working image, shows it, and opens the individual
 * tools from its buttons. For an ACTION_SEND share, the file is resized by ImageResizer into a
 * temporary file, decoded and fitted to the screen. For ACTION_MAIN, the image is taken from
 * Act_Main.overlayBitmap. Either way it is published in the static sharedBitmap, which Act_Crop2
 * and Act_Frame read and which onResume shows each time this activity comes back. An interstitial
 * ad is created and requested in onCreate, and the back key asks for confirmation in a dialog.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class Act_Edit_Image extends Activity {

	private Button enhancerButton, cropButton, orientationButton, effectsButton, overlaysButton, framesButton, bordersButton, stickerButton, textButton, doneButton, compareButton;

	RelativeLayout backgroundLayout;
	LinearLayout backgroundLinear;

	private InterstitialAd interstitialAd;
	private TextView nameText;

	private Typeface titleTypeface;

	private Animation slideUpAnimation;
	/**
	 * Shared working image: other activities in this package read it directly, and it is redrawn
	 * into the main view on every onResume.
	 */
	static Bitmap sharedBitmap;
	static Bitmap secondBitmap;
	Bitmap newBitmap;
	ImageView platformImageView;



	private RelativeLayout endView;



	// Crops the bitmap to the bounds of its non-transparent pixels
	public static Bitmap trimTransparent(Bitmap bmp) {
		// maxColor 0 means any pixel with an alpha above 0 counts as content. The min bounds start
		// past the last pixel and the max bounds at -1, so the first content pixel found sets all
		// four.
		int maxColor = 0, minx = 0, miny = 0, maxx = 0, maxy = 0;
		minx = bmp.getWidth();
		miny = bmp.getHeight();
		maxx = maxy = -1;
		for (int y = 0; y < bmp.getHeight(); y++) {
			for (int x = 0; x < bmp.getWidth(); x++) {
				// Shifting right by 24 and masking with 0xff extracts the alpha byte of the ARGB
				// colour.
				if ((bmp.getPixel(x, y) >> 24 & 0xff) > maxColor) {
					minx = (x < minx) ? x : minx;
					maxx = (x > maxx) ? x : maxx;
					miny = (y < miny) ? y : miny;
					maxy = (y > maxy) ? y : maxy;
				}
			}
		}
		// If no pixel had any alpha, maxx stays -1, below minx, and the same bitmap object is
		// returned uncropped.
		if (maxx < minx || maxy < miny)
			return bmp;
		// The bounds are inclusive, hence the +1: content only at (2,3) and (5,7) gives a 4x5
		// bitmap starting at (2,3).
		return Bitmap.createBitmap(bmp, minx, miny, maxx - minx + 1, maxy - miny + 1);
	}

	private String getPathFromUri(Uri contentUri) {
		String pathFromUri = null;
		// With no cursor, the URI's own path is used as is. Otherwise the DATA column of the first
		// row is read, and the cursor is closed in finally even if that read throws; such
		// exceptions reach the catch in onCreate, which shows a toast and finishes.
		Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
		if (cursor == null) {
			pathFromUri = contentUri.getPath();
		} else {
			try {
				cursor.moveToFirst();

				int index;
				index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
				pathFromUri = cursor.getString(index);
			} finally {
				cursor.close();
			}
		}
		return pathFromUri;
	}

	@Override
	public void onBackPressed() {
		final Dialog dialogExit = new Dialog(Act_Edit_Image.this);
		dialogExit.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogExit.setContentView(R.layout.activity_delete_dialog);
		dialogExit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Touching outside the dialog doesn't close it; the Yes and No listeners each receive both
		// this activity and the dialog.
		dialogExit.setCanceledOnTouchOutside(false);

		Button yesButton = (Button) dialogExit.findViewById(R.id.buttonDialogYes);
		Button noButton = (Button) dialogExit.findViewById(R.id.buttonDialogNo);

		TextView textViewDialog = (TextView) dialogExit.findViewById(R.id.textViewDialog);
		textViewDialog.setText("Are you sure want to back without saving???");
		yesButton.setOnClickListener(new DialogExitClickListener(Act_Edit_Image.this, dialogExit));
		noButton.setOnClickListener(new DialogDismissClickListener(Act_Edit_Image.this, dialogExit));

		dialogExit.show();

	}

	final void showInterstitial() {
		// Show the ad if it's ready. Otherwise reload the ad.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	private void insertIntoGallery(File file) {
		ContentValues values = new ContentValues();
		// Registers the file's absolute path with the MediaStore external images table so gallery
		// apps can list it.
		values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
		getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}

	String filePath, outputPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_photoeditor);


		// The interstitial must be created here, before loadInterstitial runs, because that method
		// calls isLoaded on it without a null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstial));
		interstitialAd.setAdListener(new EditAdClosedListener(Act_Edit_Image.this));
		loadInterstitial();

		endView = (RelativeLayout) findViewById(R.id.relativeEndView);
		endView.setVisibility(View.INVISIBLE);

		backgroundLayout = (RelativeLayout) findViewById(R.id.relBg);
		nameText = (TextView) findViewById(R.id.textName);
		backgroundLinear = (LinearLayout) findViewById(R.id.linBg);
		enhancerButton = (Button) findViewById(R.id.button_Enhancer);
		cropButton = (Button) findViewById(R.id.button_Crop);
		orientationButton = (Button) findViewById(R.id.button_Orientation);

		effectsButton = (Button) findViewById(R.id.button_Effects);

		overlaysButton = (Button) findViewById(R.id.button_Overlays);
		framesButton = (Button) findViewById(R.id.button_Frames);
		bordersButton = (Button) findViewById(R.id.button_Borders);
		stickerButton = (Button) findViewById(R.id.button_Sticker);
		textButton = (Button) findViewById(R.id.button_Text);
		doneButton = (Button) findViewById(R.id.buttonDone);
		compareButton = (Button) findViewById(R.id.buttonCompare);
		platformImageView = (ImageView) findViewById(R.id.imageViewPlatform);
		slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.xml_up);
		endView.setVisibility(View.VISIBLE);
		endView.startAnimation(slideUpAnimation);

		// Get intent and action
		Intent intent = getIntent();
		String action = intent.getAction();
		// A shared image is first resized to a temporary file sized to the screen width, then
		// decoded from that file. If that fails, the editor says so and closes.
		if (action.equals(Intent.ACTION_SEND)) {
			Uri imageUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
			if (imageUri != null) {
				try {
					String imageName = getPathFromUri(imageUri);
					// The resized copy is written under a fixed name, AppConfig.tempFileName, in
					// the external storage root, and is then read back from there.
					String targetName = Environment.getExternalStorageDirectory() + "/" + AppConfig.tempFileName;
					try {
						DisplayMetrics displaymetrics = new DisplayMetrics();
						getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
						ImageResizer.resize(imageName, targetName, displaymetrics.widthPixels);
					} catch (Exception e) {
						e.printStackTrace();
						throw e;
					}
					// If decoding fails, decodeFile returns null, the getWidth call below throws,
					// and the outer catch shows the same toast.
					originalBitmap = BitmapFactory.decodeFile(targetName);
					DisplayMetrics displaymetrics = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
					float screenWidth = (float) displaymetrics.widthPixels;
					float screenHeight = (float) displaymetrics.heightPixels;

					float bitmapWidth = (float) originalBitmap.getWidth();
					float bitmapHeight = (float) originalBitmap.getHeight();

					float bitmapRatio = bitmapWidth / bitmapHeight;
					float inverseRatio = bitmapHeight / bitmapWidth;

					// These are the same fitting rules as Act_Crop2.scaleToScreen, but with the
					// full screen height. On a 1080x1920 screen, a 1080x720 resized file passes
					// the first two tests and has ratio 1.5, above 3/4, so it stays 1080x720.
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
					originalBitmap = Bitmap.createScaledBitmap(originalBitmap, (int) bitmapWidth, (int) bitmapHeight, false);
					// On this path too, originalBitmap and sharedBitmap end up as the same object.
					sharedBitmap = originalBitmap;
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(this, "Could not open the picture.", Toast.LENGTH_SHORT).show();
					// finish() only marks the activity to close; the setup below still runs, with
					// originalBitmap possibly still null.
					finish();
				}
			}
		} else if (action.equals(Intent.ACTION_MAIN)) {

			// When launched from the app itself, the image comes from Act_Main.overlayBitmap, and
			// originalBitmap and sharedBitmap start as the same object.
			originalBitmap = Act_Main.overlayBitmap;
			sharedBitmap = Act_Main.overlayBitmap;

		}
		// This shows originalBitmap only until onResume, which runs right after creation and
		// replaces it with sharedBitmap.
		platformImageView.setImageBitmap(originalBitmap);
		titleTypeface = Typeface.createFromAsset(getAssets(),  AppConfig.titleFont);
		nameText.setTypeface(titleTypeface);
		enhancerButton.setOnClickListener(new OpenCbssClickListener(Act_Edit_Image.this));
		cropButton.setOnClickListener(new OpenCropClickListener(Act_Edit_Image.this));
		orientationButton.setOnClickListener(new OpenOrientationClickListener(Act_Edit_Image.this));
		effectsButton.setOnClickListener(new OpenGpuFilterClickListener(Act_Edit_Image.this));
		overlaysButton.setOnClickListener(new OpenOverlaysClickListener(Act_Edit_Image.this));
		framesButton.setOnClickListener(new OpenFrameClickListener(Act_Edit_Image.this));
		bordersButton.setOnClickListener(new OpenBorderClickListener(Act_Edit_Image.this));
		stickerButton.setOnClickListener(new OpenStickerClickListener(Act_Edit_Image.this));
		textButton.setOnClickListener(new OpenTextDialogClickListener(Act_Edit_Image.this));
		doneButton.setOnClickListener(new SaveImageClickListener(Act_Edit_Image.this));
		compareButton.setOnTouchListener(new ShowOriginalTouchListener(Act_Edit_Image.this));

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and on every return to this activity, so the view always reflects
		// whatever sharedBitmap references at that moment.
		platformImageView.setImageBitmap(sharedBitmap);
	}

	Bitmap originalBitmap;

	final void loadInterstitial() {
			
			// A request is made only when no ad is already loaded, so repeated calls don't replace
			// an ad that is ready.
			if (!interstitialAd.isLoaded()) {
				AdRequest interstitialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				interstitialAd.loadAd(interstitialRequest);
			}

	}

	// function to overlay two bitmaps
	Bitmap overlayBitmaps(Bitmap base, Bitmap overlay) {
		// The result has the base's size and config, so any part of the overlay outside the base
		// is cut off.
		Bitmap overlayedBitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), base.getConfig());

		float heightSrc = base.getHeight();
		float widthSrc = base.getWidth();
		float wSrc = overlay.getWidth();
		float hSrc = overlay.getHeight();
		float ratioSrc = wSrc / hSrc;
		float reverseRatio = hSrc / wSrc;
		// Only one side is fitted: an overlay wider than the base is shrunk to the base width,
		// otherwise one taller than the base is shrunk to its height, keeping the overlay's aspect
		// ratio either way.
		if (wSrc > widthSrc) {
			overlay = Bitmap.createScaledBitmap(overlay, (int) widthSrc, (int) (widthSrc * reverseRatio), false);
		} else if (hSrc > heightSrc) {
			overlay = Bitmap.createScaledBitmap(overlay, (int) (heightSrc * ratioSrc), (int) heightSrc, false);
		}

		Canvas canvas = new Canvas(overlayedBitmap);
		canvas.drawBitmap(base, 0, 0, null);
		// The overlay is anchored to the bottom-right corner: with a 1000x800 base, a 1200x600
		// overlay becomes 1000x500 and is drawn at (0, 300).
		canvas.drawBitmap(overlay, base.getWidth() - overlay.getWidth(), base.getHeight() - overlay.getHeight(), null);
		return overlayedBitmap;
	}




}
