/*
 * Runs the main editing screen, where a cropped photo is laid over a base picture as a layer with
 * soft, blurred edges. A photo from the gallery or camera on request 1 or 2 is resized into one
 * shared temp file and sent to Act_Crop1 as request 5, and that result is added as a layer.
 * Requests 3 and 4 resize a photo the same way and decode it into the base image view.
 * onActivityResult routes every result by request code. Many views, both seek bars and the
 * preferences are static so that listener classes built with this activity can reach them, and
 * onCreate must run first to fill them. A "tut" integer in the default shared preferences drives a
 * tutorial: each step enables one button, and the handlers move it from 0 to 1 to 2.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class Act_Main extends Activity {
	
	
	private Animation slideUpAnimation;	
	/**
	 * firstPickedUri is the source of the layer photo (requests 1 and 2) and secondPickedUri the
	 * source of the base image (requests 3 and 4).
	 */
	Uri firstPickedUri, secondPickedUri;
	/**
	 * Static so that listener classes and the tutorial steps can enable or disable them; they are
	 * null until onCreate assigns them.
	 */
	static Button buttonCameraGallery, buttonBack,buttonOpacity , buttonDone,
			buttonDelete, buttonStart;
	private Button buttonColorBack , buttonCamera, buttonGallery;
	private LinearLayout endLinearLayout;
	ImageView imageView;
	/**
	 * currentBitmap holds the base image after fitBitmapToScreen; cropBitmap holds the last layer
	 * taken from Act_Crop1.resultBitmap.
	 */
	private Bitmap currentBitmap , cropBitmap;
	/**
	 * Set to 1 by every result for requests 1 to 4; this class never sets it back to 0.
	 */
	int pickState = 0;
	/**
	 * Kept in a field so addBlurredLayer can detach and then reattach the size listener while it
	 * rescales seekBlur.
	 */
	static SeekBar.OnSeekBarChangeListener blurSeekListener;
	/**
	 * seekAlpha runs from 0 to 255 and starts at 125, the same alpha addBlurredLayer gives each
	 * new blurred view. seekBlur starts with a max of 300, and each new layer rescales it.
	 */
	static SeekBar seekAlpha, seekBlur;
	static Bitmap savedBitmap, overlayBitmap;
	private RelativeLayout backgroundRelativeLayout;
	RelativeLayout imageRelativeLayout, imageRelativeLayout2;
	private Typeface fontTypeface;

	private Button buttonBg1, buttonBg2, buttonBg3, buttonBg4, buttonBg5,
			buttonBg6, buttonBg7, buttonBg8, buttonBg9, buttonBg10, buttonBg11,
			buttonBg12, buttonBg13, buttonBg14, buttonBg15, buttonBg16,
			buttonBg17, buttonBg18, buttonBg19, buttonBg20, buttonBg21,
			buttonBg22, buttonBg23, buttonBg24, buttonBg25, buttonBg26,
			buttonBg27, buttonBg28, buttonBg29, buttonBg30;
	private TextView textName;

	int selectedBgColor = Color.WHITE;

	/**
	 * Holds the "tut" tutorial step. A missing key reads as 9 everywhere, so no tutorial branch
	 * runs until it is set.
	 */
	static SharedPreferences preferences;
	static RelativeLayout viewsRelativeLayout, topRelativeLayout,
			seekRelativeLayout, backRelativeLayout;
	static TextView textBack, textPhotoSelect, textClickHint, textAdjust,
			textStart, textDelete, textDone, textTakePhoto, textSeek;

	/**
	 * These flags mirror whether backRelativeLayout and seekRelativeLayout are hidden, and they
	 * are set to true each time this class hides those panels.
	 */
	static Boolean backPanelHidden = true, seekPanelHidden = true;
	/**
	 * The start value of 150 only sets seekBlur's first position. addBlurredLayer recomputes it
	 * for each layer as one sixth of the picture's shorter side.
	 */
	int blurRadius = 150;

	
	/**
	 * get path of image from uri
	 */
	private String getPathFromUri(Uri uri) {
		// Queries with no projection and reads the MediaStore DATA column of the first row. If the
		// resolver returns no cursor, it falls back to the URI's own path.
		Cursor cursor = getContentResolver().query(uri, null, null, null,
				null);
		String path;
		if (cursor == null) {
			path = uri.getPath();
		} else {
			try {
				cursor.moveToFirst();
				path = cursor.getString(cursor
						.getColumnIndex(MediaStore.Images.Media.DATA));
			} finally {
				// Closing in finally releases the cursor even when the column read throws.
				cursor.close();
			}
		}
		return path;
	}
	
	static ImageView platformImageView = null;
	
	private InterstitialAd interstitialAd;
	
	  /**
	   * show interstitial ad if loaded otherwise load ad
	   */
	  final void showInterstitial() {	    
		    // Shows the ad only once it has finished loading. Otherwise it starts a load, so a
		    // later call can show it.
		    if (interstitialAd != null && interstitialAd.isLoaded()) {	      
		    	interstitialAd.show();
		    }else{	     
		    	loadInterstitialAd();  
		    }
	  }
	
	  /**
	   * load interstitial ad
	   */
	  final void loadInterstitialAd() {	    
		// interstitialAd must already exist, which onCreate ensures. No new request is made while
		// an ad is loaded, and the request is tagged as child-directed.
		if(!interstitialAd.isLoaded()){
			
				AdRequest adRequest = new AdRequest.Builder()
				  .tagForChildDirectedTreatment(true).build();		    
				interstitialAd.loadAd(adRequest);	
		}
	  }
	 
	  
	/**
	 * load sample image
	 */
	void loadSampleImage(int imageId) {
		// The resource is decoded at full size and then scaled by fitBitmapToScreen. The container
		// is then sized to exactly the scaled bitmap, so the frame matches the picture.
		currentBitmap = BitmapFactory.decodeResource(getResources(),
				imageId);
		currentBitmap = fitBitmapToScreen(currentBitmap);
		imageView.setImageBitmap(currentBitmap);
		imageRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				currentBitmap.getWidth(), currentBitmap.getHeight()));
		imageRelativeLayout.setBackgroundColor(Color.TRANSPARENT);
	}
	
	
	/**
	 * resize the previously picked first image and open it for cropping
	 */
	private void handleFirstCameraResult(int resultCode, Intent data) {

			// This reads firstPickedUri, stored by CameraCaptureListener before it started the
			// camera, because the intent data is not read here.
			String inputFilePath, outputFilePath;
			inputFilePath = getPathFromUri(firstPickedUri);

			// The same temp path is used by all four photo handlers.
			outputFilePath = Environment.getExternalStorageDirectory() + "/"
					+ AppConfig.tempFileName;
			try {
				DisplayMetrics dm = new DisplayMetrics();
				// The screen width in pixels is the target width passed to the resize.
				getWindowManager().getDefaultDisplay().getMetrics(dm);
			
				// The image is resized to the screen width and written to the shared output file.
				// Every pick overwrites the previous one there. After a failed resize that file
				// holds an earlier pick, so the crop screen does not open.
				ImageResizer.resize(inputFilePath, outputFilePath, dm.widthPixels);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}

			Intent cropIntent = new Intent(Act_Main.this, Act_Crop1.class);
			cropIntent.putExtra("uri", outputFilePath);
			// Request code 5 brings the crop result back to onActivityResult, which reads the
			// bitmap from Act_Crop1.resultBitmap.
			startActivityForResult(cropIntent, 5);
	
	}
	 
	
	/**
	 *  delete image from media 
	 */
	void deleteFromMediaStore(File file) {
		try {
			// Removes media rows whose DATA column equals the file's path. Any exception is only
			// logged.
			getContentResolver().delete(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					MediaStore.Images.Media.DATA + "=?",
					new String[] { file.getPath() });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * store the picked image uri, resize the image and open it for cropping
	 */
	private void handleFirstPick(int resultCode, Intent data) {
		// The gallery URI is read straight from the returned intent and saved before its path is
		// looked up.
		firstPickedUri = data.getData();
		String inputFilePath, outputFilePath;

		inputFilePath = getPathFromUri(firstPickedUri);

		outputFilePath = Environment.getExternalStorageDirectory() + "/"
				+ AppConfig.tempFileName;
		try {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			
			ImageResizer.resize(inputFilePath, outputFilePath, dm.widthPixels);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// From here the method follows the same path as handleFirstCameraResult: the resized temp
		// file goes to the crop screen under request 5.
		Intent cropIntent = new Intent(Act_Main.this, Act_Crop1.class);
		cropIntent.putExtra("uri", outputFilePath);
		startActivityForResult(cropIntent, 5);
	}
	
	
	/**
	 * resize the previously picked second image and show it in the image view
	 */
	private void handleCameraResult(int resultCode, Intent data) {
		// This reads secondPickedUri, stored by CameraCaptureClickListener before it started the
		// camera.
		String inputFilePath, outputFilePath;
		// Like handleSecondPick, this ends by decoding the resized temp file into the base image
		// view.
		inputFilePath = getPathFromUri(secondPickedUri);

		outputFilePath = Environment.getExternalStorageDirectory() + "/"
				+ AppConfig.tempFileName;
		try {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			
			ImageResizer.resize(inputFilePath, outputFilePath, dm.widthPixels);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// The file is decoded after resizing, so it holds the screen-width copy.
		currentBitmap = BitmapFactory.decodeFile(outputFilePath);
		// The decoded image is fitted to the available screen area. The container is then set to
		// the fitted size, so the image fills it exactly.
		currentBitmap = fitBitmapToScreen(currentBitmap);
		imageView.setImageBitmap(currentBitmap);
		imageRelativeLayout.setBackgroundColor(Color.TRANSPARENT);
		imageRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				currentBitmap.getWidth(), currentBitmap.getHeight()));
		// Hides both slide panels and records that in the static flags, so the panel toggles start
		// from a known state.
		seekRelativeLayout.setVisibility(View.GONE);
		seekPanelHidden = true;
		backRelativeLayout.setVisibility(View.GONE);
		backPanelHidden = true;

		// Tutorial step 0 moves to step 1: only the photo button stays enabled and the photo hint
		// is shown. commit writes the step at once.
		if (preferences.getInt("tut", 9) == 0) {
			backRelativeLayout.setVisibility(View.GONE);
			backPanelHidden = true;
			textBack.setVisibility(View.GONE);
			textPhotoSelect.setVisibility(View.VISIBLE);
			buttonBack.setEnabled(false);
			buttonCameraGallery.setEnabled(true);
			buttonOpacity.setEnabled(false);
			buttonStart.setEnabled(false);
			buttonDelete.setEnabled(false);
			buttonDone.setEnabled(false);

			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("tut", 1);
			editor.commit();
		}
	}

	
	/**
	 * store the picked image uri, resize the image and show it in the image view
	 */
	private void handleSecondPick(int resultCode, Intent data) {
		// Request 3 stores the picked URI in secondPickedUri, as request 4's camera does.
		secondPickedUri = data.getData();
		String inputFilePath, outputFilePath;
		// Mirrors handleCameraResult, except that the URI comes from the intent instead of the
		// stored field.
		inputFilePath = getPathFromUri(secondPickedUri);
		outputFilePath = Environment.getExternalStorageDirectory() + "/"
				+ AppConfig.tempFileName;
		try {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			
			ImageResizer.resize(inputFilePath, outputFilePath, dm.widthPixels);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		currentBitmap = BitmapFactory.decodeFile(outputFilePath);
		currentBitmap = fitBitmapToScreen(currentBitmap);
		imageView.setImageBitmap(currentBitmap);
		imageRelativeLayout.setBackgroundColor(Color.TRANSPARENT);
		imageRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				currentBitmap.getWidth(), currentBitmap.getHeight()));
		seekRelativeLayout.setVisibility(View.GONE);
		seekPanelHidden = true;
		backRelativeLayout.setVisibility(View.GONE);
		backPanelHidden = true;

		// Gives the same tutorial step change from 0 to 1 as the camera path.
		if (preferences.getInt("tut", 9) == 0) {
			backRelativeLayout.setVisibility(View.GONE);
			backPanelHidden = true;
			textBack.setVisibility(View.GONE);
			textPhotoSelect.setVisibility(View.VISIBLE);
			buttonBack.setEnabled(false);
			buttonCameraGallery.setEnabled(true);
			buttonOpacity.setEnabled(false);
			buttonStart.setEnabled(false);
			buttonDelete.setEnabled(false);
			buttonDone.setEnabled(false);

			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("tut", 1);
			editor.commit();
		}
	}

	
	/**
	 * apply blur mask to bitmap 
	 */
	Bitmap applyBlurMask(Bitmap src, int strengthInPixels) {
		// The result has the source's size and config and starts fully transparent.
		Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
				src.getConfig());

		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// The NORMAL blur spreads the rectangle's edge about strengthInPixels inward and outward.
		// Alpha therefore fades from opaque in the middle to zero near the bitmap border.
		paint.setMaskFilter(new BlurMaskFilter(strengthInPixels, BlurMaskFilter.Blur.NORMAL));

		Path path = new Path();
		// The rectangle is inset by strengthInPixels on every side. For example, a 600x400 bitmap
		// with strength 66 gives corners (66,66) and (534,334).
		path.moveTo(strengthInPixels, strengthInPixels);
		path.lineTo(canvas.getWidth() - (strengthInPixels), strengthInPixels);
		path.lineTo(canvas.getWidth() - (strengthInPixels), canvas.getHeight() - strengthInPixels);
		path.lineTo(strengthInPixels, canvas.getHeight() - strengthInPixels);
		path.lineTo(strengthInPixels, strengthInPixels);
		path.close();

		canvas.drawPath(path, paint);
		
		// SRC_IN keeps the picture only where the blurred rectangle left alpha and scales each
		// pixel by that alpha. This step must come after drawPath, because drawing the picture
		// first would leave its edges hard.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		
		canvas.drawBitmap(src, 0, 0, paint);

		return result;
	}

	
	/**
	 *  add bitmap to screen  
	 */
	@SuppressLint("NewApi")
	public void addBlurredLayer(Bitmap bitmap) {
		// Fitting comes first, so the blur size and seek range match the displayed size and not
		// the file size.
		bitmap = fitBitmapToScreen(bitmap);

		RelativeLayout layout = new RelativeLayout(getApplicationContext());

		ImageView imageView = new ImageView(getApplicationContext());
		imageView.setImageBitmap(bitmap);
		// The unblurred copy is added but kept invisible. Only the blurred view shows.
		imageView.setVisibility(View.INVISIBLE);

		layout.addView(imageView);

		ImageView imageViewBlur = new ImageView(getApplicationContext());
		// The listener is removed so that setMax and setProgress below do not fire the size
		// listener during setup. It is reattached after the new view is added.
		seekBlur.setOnSeekBarChangeListener(null);
		int widthMax = bitmap.getWidth();
		int heightMax = bitmap.getHeight();
		// The max is a third of the shorter side and the start value half of that, using integer
		// division. For example, a 600x400 bitmap gives a max of 133 and a radius of 66. Square
		// bitmaps use the width.
		if (heightMax < widthMax) {
			seekBlur.setMax(heightMax / 3);
			seekBlur.setProgress(heightMax / 3 / 2);
			blurRadius = heightMax / 3 / 2;
		} else if (widthMax < heightMax) {
			seekBlur.setMax(widthMax / 3);
			seekBlur.setProgress(widthMax / 3 / 2);
			blurRadius = widthMax / 3 / 2;
		} else {
			seekBlur.setMax(widthMax / 3);
			seekBlur.setProgress(widthMax / 3 / 2);
			blurRadius = widthMax / 3 / 2;
		}
		imageViewBlur.setImageBitmap(applyBlurMask(bitmap, blurRadius));
		// Stores, as text on the view, the radius this blur was built with.
		imageViewBlur.setContentDescription("" + blurRadius);
		// Up to API 16 the older setAlpha(int) is used. Both calls take 0 to 255, so 125 is about
		// half opacity and matches seekAlpha's start.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
			imageViewBlur.setAlpha(125);
		} else {
			imageViewBlur.setImageAlpha(125);
		}
		layout.addView(imageViewBlur);
		seekBlur.setOnSeekBarChangeListener(blurSeekListener);

		// add listener
		layout.setOnTouchListener(new LayerTouchListener());

		// Each call adds one more layer on top. Earlier layers stay in imageRelativeLayout2.
		imageRelativeLayout2.addView(layout);

	}

	/**
	 * fit bitmap to screen 
	 */
	Bitmap fitBitmapToScreen(Bitmap bm) {

		DisplayMetrics displayMetrics = new DisplayMetrics();
		// The available height is the screen height minus the height of backgroundRelativeLayout
		// at the moment of the call.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int w = displayMetrics.widthPixels;
		int h = displayMetrics.heightPixels - backgroundRelativeLayout.getHeight();
		int iw = bm.getWidth();
		int ih = bm.getHeight();

		// ratioi is width over height and ratioih is height over width. The branches below use
		// them to scale one side from the other.
		float ratioi = iw / (float) ih;
		float ratioih = ih / (float) iw;

		// A picture wider than the screen is scaled to full width. For example, 2160x1440 on a
		// 1080-wide screen becomes 1080x720.
		if (iw > w) {
			iw = w;
			ih = (int) (iw * ratioih);
			// A tall picture scaled to the width can still be taller than the room: it fits the height then.
			if (ih > h) {
				ih = h;
				iw = (int) (ih * ratioi);
			}
		} else if (ih > h) {
			ih = h;
			iw = (int) (ih * ratioi);
		} else {
			// A picture that fits both ways is enlarged. It goes to full width when its
			// width-to-height ratio is above .75, for example 600x400 becomes 1080x720 on a
			// 1080-wide screen. It goes to full height when height over width is above 1.5, and
			// otherwise to full width.
			if (ratioi > .75) {
				iw = w;
				ih = (int) (iw * ratioih);
			} else if (ratioih > 1.5) {
				ih = h;
				iw = (int) (ih * ratioi);
			} else {
				iw = w;
				ih = (int) (iw * ratioih);
			}
		}

		// A filter value of false scales without bilinear smoothing.
		bm = Bitmap.createScaledBitmap(bm, iw, ih, false);

		return bm;
	}

	/**
	 * on activity result method
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Results that are not RESULT_OK are ignored, so the URI fields and the temp file keep
		// their previous contents.
		if (resultCode == Activity.RESULT_OK) {
			if (resultCode == Activity.RESULT_OK) {
				switch (requestCode) {
				// Requests 1 and 2 start the layer path through cropping, 5 returns from cropping,
				// and 3 and 4 replace the base image.
				case 1:
					pickState = 1;
					handleFirstPick(resultCode, data);
					break;
				case 2:
					// Any exception from the camera handler is logged instead of ending the
					// activity.
					try {
						pickState = 1;
						handleFirstCameraResult(resultCode, data);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;

				case 5:
					try {
						// The crop screen hands its bitmap back through a static field, not
						// through the result intent.
						cropBitmap = Act_Crop1.resultBitmap;
						addBlurredLayer(cropBitmap);
						// Tutorial step 1 moves to step 2: only the opacity button is enabled and
						// the adjust hint is shown.
						if (preferences.getInt("tut", 9) == 1) {
							textBack.setVisibility(View.GONE);
							textPhotoSelect.setVisibility(View.GONE);
							textAdjust.setVisibility(View.VISIBLE);
							buttonBack.setEnabled(false);
							buttonCameraGallery.setEnabled(false);
							buttonOpacity.setEnabled(true);
							buttonStart.setEnabled(false);
							buttonDelete.setEnabled(false);
							buttonDone.setEnabled(false);

							SharedPreferences.Editor editor = preferences
									.edit();
							editor.putInt("tut", 2);
							editor.commit();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 3:
					pickState = 1;
					handleSecondPick(resultCode, data);
					break;

				case 4:
					try {
						pickState = 1;
						handleCameraResult(resultCode, data);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
			}
		}
	}

	
	
	/**
	 * to handle back press of mobile
	 */
	@Override
	public void onBackPressed() {

		// Back opens a confirmation dialog instead of leaving at once. The activity finishes only
		// on the yes button, and touching outside does not close the dialog.
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_delete_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		Button exitBtn = (Button) dialog.findViewById(R.id.buttonDialogYes);
		Button cancelBtn = (Button) dialog.findViewById(R.id.buttonDialogNo);
		TextView textView = (TextView) dialog.findViewById(R.id.textViewDialog);
		textView.setText("Are you sure want to go home ???");

		exitBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Act_Main.this.finish();
			}
		});

		cancelBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		dialog.show();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so the order of these calls
		// matters.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		
		// The ad is created and a first load is started before any call to showInterstitial can
		// reach it.
		interstitialAd = new InterstitialAd(this);		 
		interstitialAd.setAdUnitId(getString(R.string.interstial));		 
		interstitialAd.setAdListener(new AdClosedListener(this));		
		loadInterstitialAd();
		
		textName = (TextView) findViewById(R.id.textViewName);
		imageView = (ImageView) findViewById(R.id.imageViewPlatform);
		buttonCameraGallery = (Button) findViewById(R.id.buttonCameraGallery);
		buttonBack = (Button) findViewById(R.id.buttonBack);
		buttonOpacity = (Button) findViewById(R.id.buttonOpacity);
		buttonDone = (Button) findViewById(R.id.buttonDone);
		buttonDelete = (Button) findViewById(R.id.button_Delete);
		buttonStart = (Button) findViewById(R.id.button_Start);
		buttonColorBack = (Button) findViewById(R.id.button_color_back);
		buttonCamera = (Button) findViewById(R.id.button_camera);
		buttonGallery = (Button) findViewById(R.id.button_gallery);
		backgroundRelativeLayout = (RelativeLayout) findViewById(R.id.relBg);
		endLinearLayout = (LinearLayout) findViewById(R.id.relativeEndView);
		endLinearLayout.setVisibility(View.INVISIBLE);

		seekAlpha = (SeekBar) findViewById(R.id.seekBorderSize);
		// A max of 255 matches the alpha range passed to the blurred views.
		seekAlpha.setMax(255);
		seekAlpha.setProgress(125);

		seekBlur = (SeekBar) findViewById(R.id.seekBlur);
		seekBlur.setMax(300);
		seekBlur.setProgress(blurRadius);

		imageRelativeLayout = (RelativeLayout) findViewById(R.id.relativeImageView);
		imageRelativeLayout2 = (RelativeLayout) findViewById(R.id.relativeImageView2);
		backRelativeLayout = (RelativeLayout) findViewById(R.id.relBack);
		seekRelativeLayout = (RelativeLayout) findViewById(R.id.relSeek);

		buttonBg1 = (Button) findViewById(R.id.button_bg1);
		buttonBg2 = (Button) findViewById(R.id.button_bg2);
		buttonBg3 = (Button) findViewById(R.id.button_bg3);
		buttonBg4 = (Button) findViewById(R.id.button_bg4);
		buttonBg5 = (Button) findViewById(R.id.button_bg5);
		buttonBg6 = (Button) findViewById(R.id.button_bg6);
		buttonBg7 = (Button) findViewById(R.id.button_bg7);
		buttonBg8 = (Button) findViewById(R.id.button_bg8);
		buttonBg9 = (Button) findViewById(R.id.button_bg9);
		buttonBg10 = (Button) findViewById(R.id.button_bg10);
		buttonBg11 = (Button) findViewById(R.id.button_bg11);
		buttonBg12 = (Button) findViewById(R.id.button_bg12);
		buttonBg13 = (Button) findViewById(R.id.button_bg13);
		buttonBg14 = (Button) findViewById(R.id.button_bg14);
		buttonBg15 = (Button) findViewById(R.id.button_bg15);
		buttonBg16 = (Button) findViewById(R.id.button_bg16);
		buttonBg17 = (Button) findViewById(R.id.button_bg17);
		buttonBg18 = (Button) findViewById(R.id.button_bg18);
		buttonBg19 = (Button) findViewById(R.id.button_bg19);
		buttonBg20 = (Button) findViewById(R.id.button_bg20);
		buttonBg21 = (Button) findViewById(R.id.button_bg21);
		buttonBg22 = (Button) findViewById(R.id.button_bg22);
		buttonBg23 = (Button) findViewById(R.id.button_bg23);
		buttonBg24 = (Button) findViewById(R.id.button_bg24);
		buttonBg25 = (Button) findViewById(R.id.button_bg25);
		buttonBg26 = (Button) findViewById(R.id.button_bg26);
		buttonBg27 = (Button) findViewById(R.id.button_bg27);
		buttonBg28 = (Button) findViewById(R.id.button_bg28);
		buttonBg29 = (Button) findViewById(R.id.button_bg29);
		buttonBg30 = (Button) findViewById(R.id.button_bg30);

		topRelativeLayout = (RelativeLayout) findViewById(R.id.relupper);
		viewsRelativeLayout = (RelativeLayout) findViewById(R.id.relativeViews1);

		textBack = (TextView) findViewById(R.id.textBack);
		textPhotoSelect = (TextView) findViewById(R.id.textPhotoSelect);
		textClickHint = (TextView) findViewById(R.id.txtClick123);
		textAdjust = (TextView) findViewById(R.id.textAdjust);
		textStart = (TextView) findViewById(R.id.textStart);
		textDelete = (TextView) findViewById(R.id.textDelete);
		textDone = (TextView) findViewById(R.id.textDone);
		textTakePhoto = (TextView) findViewById(R.id.textTakePhoto);
		textSeek = (TextView) findViewById(R.id.textSeek);
		fontTypeface = Typeface.createFromAsset(getAssets(),
				AppConfig.fontPath);
		textName.setTypeface(fontTypeface);
		
		// animation of slide up
		slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.drawable.xml_up);
		
		// The bottom bar is made visible and slides in once when the screen opens.
		endLinearLayout.setVisibility(View.VISIBLE);
		endLinearLayout.startAnimation(slideUpAnimation);

		// preferences must be assigned here, before any handler or listener reads "tut".
		preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

		// Step 0 enables only the back button and shows its hint. Step 1 enables only the photo
		// button. Any other value leaves every button at its layout default.
		if (preferences.getInt("tut", 9) == 0) {
			textBack.setVisibility(View.VISIBLE);
			buttonBack.setEnabled(true);
			buttonCameraGallery.setEnabled(false);
			buttonOpacity.setEnabled(false);
			buttonStart.setEnabled(false);
			buttonDelete.setEnabled(false);
			buttonDone.setEnabled(false);
		} else if (preferences.getInt("tut", 9) == 1) {
			textPhotoSelect.setVisibility(View.VISIBLE);
			buttonBack.setEnabled(false);
			buttonCameraGallery.setEnabled(true);
			buttonOpacity.setEnabled(false);
			buttonStart.setEnabled(false);
			buttonDelete.setEnabled(false);
			buttonDone.setEnabled(false);
		}

		// Each listener is built with this activity and works on its fields and the static views.
		buttonCameraGallery.setOnClickListener(new PhotoSourceClickListener(
				Act_Main.this));

		buttonBack.setOnClickListener(new TogglePanelButtonListener(
				Act_Main.this));

		buttonOpacity
				.setOnClickListener(new TogglePanelTutorialListener(Act_Main.this));

		seekAlpha.setOnSeekBarChangeListener(new AlphaSeekListener(
				Act_Main.this));

		// The size listener is also stored in blurSeekListener, so addBlurredLayer can reattach it
		// after rescaling.
		seekBlur.setOnSeekBarChangeListener((blurSeekListener = new SizeSeekListener(
				Act_Main.this)));

		buttonColorBack.setOnClickListener(new ColorPickerOpenListener(
				Act_Main.this));
		buttonCamera.setOnClickListener(new CameraCaptureClickListener(Act_Main.this));
		buttonGallery.setOnClickListener(new ClearAndPickImageListener(Act_Main.this));

		buttonStart.setOnClickListener(new ResetDialogListener(Act_Main.this));

		buttonDelete.setOnClickListener(new ClearImageClickListener(Act_Main.this));

		buttonDone.setOnClickListener(new EditImageClickListener(Act_Main.this));

		// Each of the thirty background buttons gets its own listener class, one for each button
		// number.
		buttonBg1.setOnClickListener(new BackgroundButton1Listener(Act_Main.this));

		buttonBg2.setOnClickListener(new BackgroundButton2Listener(Act_Main.this));

		buttonBg3.setOnClickListener(new BackgroundButton3Listener(Act_Main.this));

		
		  buttonBg4.setOnClickListener(new BackgroundButton4Listener(Act_Main.this));

		  buttonBg5.setOnClickListener(new BackgroundButton5Listener(Act_Main.this));

		  buttonBg6.setOnClickListener(new BackgroundButton6Listener(Act_Main.this));

		  buttonBg7
				.setOnClickListener(new BackgroundButton7Listener(Act_Main.this));

		 buttonBg8
				.setOnClickListener(new BackgroundButton8Listener(Act_Main.this));

		 buttonBg9
				.setOnClickListener(new BackgroundButton9Listener(Act_Main.this));

		  buttonBg10
				.setOnClickListener(new BackgroundButton10Listener(Act_Main.this));

		  buttonBg11
				.setOnClickListener(new BackgroundButton11Listener(Act_Main.this));

		  buttonBg12
				.setOnClickListener(new BackgroundButton12Listener(Act_Main.this));

		  buttonBg13
				.setOnClickListener(new BackgroundButton13Listener(Act_Main.this));

		  buttonBg14
				.setOnClickListener(new BackgroundButton14Listener(Act_Main.this));

		  buttonBg15
				.setOnClickListener(new BackgroundButton15Listener(Act_Main.this));

		  buttonBg16
				.setOnClickListener(new BackgroundButton16Listener(Act_Main.this));

		  buttonBg17
				.setOnClickListener(new BackgroundButton17Listener(Act_Main.this));

		  buttonBg18
				.setOnClickListener(new BackgroundButton18Listener(Act_Main.this));

		  buttonBg19
				.setOnClickListener(new BackgroundButton19Listener(Act_Main.this));

		  buttonBg20
				.setOnClickListener(new BackgroundButton20Listener(Act_Main.this));

		  buttonBg21
				.setOnClickListener(new BackgroundButton21Listener(Act_Main.this));

		  buttonBg22
				.setOnClickListener(new BackgroundButton22Listener(Act_Main.this));

		  buttonBg23
				.setOnClickListener(new BackgroundButton23Listener(Act_Main.this));

		  buttonBg24
				.setOnClickListener(new BackgroundButton24Listener(Act_Main.this));

		  buttonBg25
				.setOnClickListener(new BackgroundButton25Listener(Act_Main.this));

		  buttonBg26
				.setOnClickListener(new BackgroundButton26Listener(Act_Main.this));

		  buttonBg27
				.setOnClickListener(new BackgroundButton27Listener(Act_Main.this));

		  buttonBg28
				.setOnClickListener(new BackgroundButton28Listener(Act_Main.this));

		  buttonBg29
				.setOnClickListener(new BackgroundButton29Listener(Act_Main.this));

		  buttonBg30
				.setOnClickListener(new BackgroundButton30Listener(Act_Main.this));
		 

	}

}
