/*
 * Border editing screen that takes the bitmap shared through Act_Edit_Image's static field, draws
 * it inside a solid frame and shows the result. A slider controls thickness, and buttons for
 * colour, compare and done are handled by separate listener classes that each receive this
 * activity. The bitmaps, colour and size fields are package-visible, so those classes can reach
 * them. A banner ad is loaded when online and collapsed otherwise, and pause, resume and destroy
 * are forwarded to it.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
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

public class Act_Border extends Activity{
	
	private AdView adView;
	public static String adUrl="http://vu"; 
	private Button doneButton, colorButton, compareButton;
	private RelativeLayout endView;
	private Animation slideAnimation;
	ImageView platformImage;
	Bitmap borderedBitmap,sourceBitmap;
	/**
	 * Opaque grey in ARGB and a 5 pixel width, matching the slider's starting position set in
	 * onCreate.
	 */
	int borderColor=0xFF999999,borderSize = 5;
	private SeekBar borderSizeSeek;
	private TextView nameText;
	private Typeface typeface;
	
	final Bitmap addBorder(Bitmap bitmap, int borderWidth, int color) {
        // The output grows by the border on every side: a 100x80 bitmap with width 5 becomes
        // 110x90. It is filled with the colour, and the original is drawn at (5, 5), so only the
        // frame shows the fill.
        Bitmap bordered = Bitmap.createBitmap(bitmap.getWidth() + (borderWidth * 2), bitmap.getHeight() + (borderWidth * 2), bitmap.getConfig());
        Canvas canvas = new Canvas(bordered);
        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, (float)borderWidth, (float)borderWidth, null);
        return bordered;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    // Window features must be requested before setContentView, which is why this call comes
	    // first.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);	
		setContentView(R.layout.activity_borber);
		try {
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = (AdView) findViewById(R.id.mainLayout1);
				// Offline, the banner keeps its place in the layout but with zero height.
				adView.getLayoutParams().height = 0;
			}

		} catch (Exception e) {
		}
		endView=(RelativeLayout)findViewById(R.id.relativeEndView);
		endView.setVisibility(View.INVISIBLE);
		platformImage = (ImageView)findViewById(R.id.imageViewPlatform);
        doneButton=(Button)findViewById(R.id.buttonDone);  
        colorButton=(Button)findViewById(R.id.buttonBorderColor);
        borderSizeSeek=(SeekBar)findViewById(R.id.seekBorderSize);  
        nameText = (TextView)findViewById(R.id.textName);
        compareButton = (Button)findViewById(R.id.buttonCompare);
        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.drawable.xml_up);	
        
        
    	endView.setVisibility(View.VISIBLE);
    	endView.startAnimation(slideAnimation);
		// Must already be set by the previous screen; a null value here fails inside addBorder.
		sourceBitmap = Act_Edit_Image.sharedBitmap;
    	borderedBitmap = addBorder(sourceBitmap,borderSize,borderColor);
		platformImage.setImageBitmap(borderedBitmap);
		// The slider runs from 0 to 100 and starts at the current border size.
		borderSizeSeek.setMax(100);
        borderSizeSeek.setProgress(borderSize);
        typeface = Typeface.createFromAsset(getAssets(), AppConfig.titleFont);
        nameText.setTypeface(typeface);
        colorButton.setOnClickListener(new BorderColorPickerListener(this));
        
        borderSizeSeek.setOnSeekBarChangeListener(new BorderSeekListener(this));
        
        doneButton.setOnClickListener(new ConfirmBorderListener(this));
        compareButton.setOnTouchListener(new BorderTouchListener(this));
       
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
		// adView stays null only if setup in onCreate threw before assigning it; the banner is
		// paused before the activity itself.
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
				// Resumed after super.onResume, mirroring the pause order.
				adView.resume();
		}
	}
	
}
