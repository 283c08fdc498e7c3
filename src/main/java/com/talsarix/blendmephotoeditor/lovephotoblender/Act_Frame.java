/*
 * Offers thirty frame buttons over the shared editor image and shows the framed result. onCreate
 * loads or collapses the banner ad and takes Act_Edit_Image.sharedBitmap as both baseBitmap and
 * resultBitmap. It then gives each frame button, the Done button and the compare button a listener
 * constructed with this activity. applyFrame decodes a drawable resource, stacks it over
 * baseBitmap through overlayFrame, and shows the new resultBitmap. baseBitmap is never reassigned
 * after onCreate, so each applyFrame call starts from the unframed image instead of stacking on a
 * previous frame.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Act_Frame extends Activity {

	private Button doneButton,  frame1Button, frame2Button, frame3Button, frame4Button,
	frame5Button, frame6Button, frame7Button, frame8Button, frame9Button,frame10Button,frame11Button,frame12Button,frame13Button,frame14Button,frame15Button,
	frame16Button,frame17Button,frame18Button,frame19Button,frame20Button,frame21Button,frame22Button,frame23Button,frame24Button,frame25Button,
	frame26Button,frame27Button,frame28Button, frame29Button,frame30Button;
	private Button compareButton;
	private Animation slideUpAnimation;
	private TextView nameText;

	private Typeface titleTypeface;
	private AdView adView;
	private RelativeLayout endView;
	ImageView platformImageView;


	/**
	 * Latest framed image; it starts as the unframed shared bitmap and is replaced by a new
	 * bitmap, not drawn into, on each applyFrame call.
	 */
	Bitmap resultBitmap;
	/**
	 * Image the frames are drawn over; it is set once in onCreate.
	 */
	Bitmap baseBitmap;


	@SuppressLint("ClickableViewAccessibility")
	private Bitmap overlayFrame(Bitmap baseBitmap, Bitmap overlayBitmap) {
		// The output is always ARGB_8888 at the base bitmap's size, whatever the frame resource's
		// own size or config.
		Bitmap futureBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);

		// Layer order puts the base first, at the bottom, and the frame on top, so transparent
		// areas of the frame let the photo show through.
		LayerDrawable ld = new LayerDrawable(new Drawable[]{new BitmapDrawable(baseBitmap), new BitmapDrawable(overlayBitmap)});
		Canvas futureBitmapCanvas = new Canvas(futureBitmap);
		// Both layers get the full canvas as bounds, so a frame of any size is stretched to the
		// photo: a 600x600 frame over a 1080x810 photo is drawn at 1080x810, which changes its
		// proportions.
		ld.setBounds(0, 0, futureBitmapCanvas.getWidth(), futureBitmapCanvas.getHeight());
		ld.draw(futureBitmapCanvas);
		return futureBitmap;
	}

	public void applyFrame(int backgroundId){
		// The decoded size of the resource does not matter for the output, because overlayFrame
		// stretches the frame to the base bitmap's dimensions.
		Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), backgroundId);
		resultBitmap = overlayFrame(baseBitmap, frameBitmap);
		platformImageView.setImageBitmap(resultBitmap);
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_frames);


		// As in Act_Crop2, failures during ad setup are swallowed so frame setup still runs, and
		// with ads off the banner is collapsed to zero height.
		try {
				if (AppConfig.shouldLoadAds(getApplicationContext())) {
					//Banner Ad
					adView = (AdView) findViewById(R.id.mainLayout1);
					AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
					adView.loadAd(adRequest);

				} else {
					adView = (AdView) findViewById(R.id.mainLayout1);
					adView.getLayoutParams().height = 0;
				}
		} catch (Exception e) {
		}



		endView = (RelativeLayout) findViewById(R.id.relativeEndView);
		endView.setVisibility(View.INVISIBLE);
		platformImageView = (ImageView) findViewById(R.id.imageViewPlatform);
		doneButton = (Button) findViewById(R.id.buttonDone);

		nameText = (TextView) findViewById(R.id.textName);
		compareButton=(Button)findViewById(R.id.buttonCompare);
		frame1Button = (Button) findViewById(R.id.brn_fr_1);
		frame2Button = (Button) findViewById(R.id.brn_fr_2);
		frame3Button = (Button) findViewById(R.id.brn_fr_3);
		frame4Button = (Button) findViewById(R.id.brn_fr_4);
		frame5Button = (Button) findViewById(R.id.brn_fr_5);
		frame6Button = (Button) findViewById(R.id.brn_fr_6);
		frame7Button = (Button) findViewById(R.id.brn_fr_7);
		frame8Button = (Button) findViewById(R.id.brn_fr_8);
		frame9Button = (Button) findViewById(R.id.brn_fr_9);
		frame10Button = (Button) findViewById(R.id.brn_fr_10);
		frame11Button = (Button) findViewById(R.id.brn_fr_11);
		frame12Button = (Button) findViewById(R.id.brn_fr_12);
		frame13Button = (Button) findViewById(R.id.brn_fr_13);
		frame14Button = (Button) findViewById(R.id.brn_fr_14);
		frame15Button = (Button) findViewById(R.id.brn_fr_15);
		frame16Button = (Button) findViewById(R.id.brn_fr_16);
		frame17Button = (Button) findViewById(R.id.brn_fr_17);
		frame18Button = (Button) findViewById(R.id.brn_fr_18);
		frame19Button = (Button) findViewById(R.id.brn_fr_19);
		frame20Button = (Button) findViewById(R.id.brn_fr_20);
		frame21Button = (Button) findViewById(R.id.brn_fr_21);
		frame22Button = (Button) findViewById(R.id.brn_fr_22);
		frame23Button = (Button) findViewById(R.id.brn_fr_23);
		frame24Button = (Button) findViewById(R.id.brn_fr_24);
		frame25Button = (Button) findViewById(R.id.brn_fr_25);
		frame26Button = (Button) findViewById(R.id.brn_fr_26);
		frame27Button = (Button) findViewById(R.id.brn_fr_27);
		frame28Button = (Button) findViewById(R.id.brn_fr_28);
		frame29Button = (Button) findViewById(R.id.brn_fr_29);
		frame30Button = (Button) findViewById(R.id.brn_fr_30);
		slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.xml_up);
		endView.setVisibility(View.VISIBLE);
		endView.startAnimation(slideUpAnimation);


		// Both fields point at the same shared bitmap here, so until a frame is applied,
		// resultBitmap is the unframed input object itself.
		baseBitmap = Act_Edit_Image.sharedBitmap;
		resultBitmap = Act_Edit_Image.sharedBitmap;
		platformImageView.setImageBitmap(baseBitmap);


		titleTypeface = Typeface.createFromAsset(getAssets(), AppConfig.titleFont);
		nameText.setTypeface(titleTypeface);
		// Buttons 1, 2 and 10 to 19 use SelectFrameB…ClickListener classes and the rest use
		// FrameOption…Listener classes, each constructed with this activity.
		frame1Button.setOnClickListener(new SelectFrameB1ClickListener(Act_Frame.this));
		frame2Button.setOnClickListener(new SelectFrameB2ClickListener(Act_Frame.this));
		frame3Button.setOnClickListener(new FrameOption3Listener(Act_Frame.this));
		frame4Button.setOnClickListener(new FrameOption4Listener(Act_Frame.this));
		frame5Button.setOnClickListener(new FrameOption5Listener(Act_Frame.this));
		frame6Button.setOnClickListener(new FrameOption6Listener(Act_Frame.this));
		frame7Button.setOnClickListener(new FrameOption7Listener(Act_Frame.this));
		frame8Button.setOnClickListener(new FrameOption8Listener(Act_Frame.this));
		frame9Button.setOnClickListener(new FrameOption9Listener(Act_Frame.this));
		frame10Button.setOnClickListener(new SelectFrameB10ClickListener(Act_Frame.this));
		frame11Button.setOnClickListener(new SelectFrameB11ClickListener(Act_Frame.this));
		frame12Button.setOnClickListener(new SelectFrameB12ClickListener(Act_Frame.this));
		frame13Button.setOnClickListener(new SelectFrameB13ClickListener(Act_Frame.this));
		frame14Button.setOnClickListener(new SelectFrameB14ClickListener(Act_Frame.this));
		frame15Button.setOnClickListener(new SelectFrameB15ClickListener(Act_Frame.this));
		frame16Button.setOnClickListener(new SelectFrameB16ClickListener(Act_Frame.this));
		frame17Button.setOnClickListener(new SelectFrameB17ClickListener(Act_Frame.this));
		frame18Button.setOnClickListener(new SelectFrameB18ClickListener(Act_Frame.this));
		frame19Button.setOnClickListener(new SelectFrameB19ClickListener(Act_Frame.this));
		frame20Button.setOnClickListener(new FrameOption20Listener(Act_Frame.this));
		frame21Button.setOnClickListener(new FrameOption21Listener(Act_Frame.this));
		frame22Button.setOnClickListener(new FrameOption22Listener(Act_Frame.this));
		frame23Button.setOnClickListener(new FrameOption23Listener(Act_Frame.this));
		frame24Button.setOnClickListener(new FrameOption24Listener(Act_Frame.this));
		frame25Button.setOnClickListener(new FrameOption25Listener(Act_Frame.this));
		frame26Button.setOnClickListener(new FrameOption26Listener(Act_Frame.this));
		frame27Button.setOnClickListener(new FrameOption27Listener(Act_Frame.this));
		frame28Button.setOnClickListener(new FrameOption28Listener(Act_Frame.this));
		frame29Button.setOnClickListener(new FrameOption29Listener(Act_Frame.this));
		frame30Button.setOnClickListener(new FrameOption30Listener(Act_Frame.this));
		doneButton.setOnClickListener(new FrameConfirmListener(Act_Frame.this));
		// compare uses a touch listener, which receives separate press and release events rather
		// than a single click.
		compareButton.setOnTouchListener(new FramePreviewTouchListener(Act_Frame.this));


	}

	@Override
	public void onDestroy() {
		// adView stays null if shouldLoadAds threw before the lookup in onCreate, so each
		// lifecycle method checks it.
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
		// The ad is resumed after super.onResume, the reverse of onPause, where the ad is paused
		// before super.
		super.onResume();

		if (adView != null) {
			adView.resume();
		}

	}


}
