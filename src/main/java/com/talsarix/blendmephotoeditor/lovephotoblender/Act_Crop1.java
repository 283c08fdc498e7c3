/*
 * Crop screen that loads an image from a file path passed in the intent, rescales it to the
 * display, and hands it to a free-form CropImageView. The rotate and done buttons each get a
 * listener that receives this activity. The static resultBitmap starts null and is visible across
 * the package.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.image.cropviews.CropImageView;

public class Act_Crop1 extends Activity {
	CropImageView cropView;
	private Button rotateHorizontalButton,rotateVerticalButton,doneButton;
	Bitmap photoBitmap;
	static Bitmap resultBitmap = null;

	/**
	 * Picks a target size from the display. An image wider than the screen fills its width;
	 * otherwise one taller than the screen fills its height. Otherwise, shapes with width/height
	 * above 0.75 fill the width, those with height/width above 1.5 fill the height, and the rest
	 * fill the width. On a 1080x1920 display, 2000x1500 becomes 1080x810 and 400x800 becomes
	 * 960x1920.
	 */
	Bitmap scaleToScreen(Bitmap bmpOriginal) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        float scaleWidth = ((float) (screenWidth));
        float scaleHeight = ((float) (screenHeight));
        int originalWidth = bmpOriginal.getWidth();
        int originalHeight = bmpOriginal.getHeight();
        float ratioWidth = ((float) originalWidth) / ((float) originalHeight);
        float ratioHeight = ((float) originalHeight) / ((float) originalWidth);
        if (originalWidth > screenWidth) {
            scaleHeight = ((float) screenWidth) * ratioHeight;
        } else if (originalHeight > screenHeight) {
            scaleWidth = ((float) screenHeight) * ratioWidth;
        } else if (ratioWidth > 0.75f) {
            scaleHeight = ((float) screenWidth) * ratioHeight;
        } else if (ratioHeight > 1.5f) {
            scaleWidth = ((float) screenHeight) * ratioWidth;
        } else {
            scaleHeight = ((float) screenWidth) * ratioHeight;
        }
        // Filtering is off, so scaling uses nearest-neighbour sampling, and both sizes are
        // truncated to whole pixels.
        return Bitmap.createScaledBitmap(bmpOriginal, (int) scaleWidth, (int) scaleHeight,false);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);	
	    setContentView(R.layout.activity_crop1);
	    // The extra holds a file path; the decoded full-size bitmap is replaced by the scaled one
	    // on the next line.
	    photoBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
	    photoBitmap = scaleToScreen(photoBitmap);
		cropView = (CropImageView) findViewById(R.id.crop_img_view);
		// A free aspect ratio lets the crop window take any shape.
		cropView.setFixedAspectRatio(false);
		cropView.setImageBitmap(photoBitmap);
		rotateVerticalButton = (Button) findViewById(R.id.button_rotate_vertical);
		rotateHorizontalButton = (Button) findViewById(R.id.button_rotate_horizontal);
		doneButton = (Button) findViewById(R.id.buttonDone);
		rotateVerticalButton.setOnClickListener(new RotateVerticalClickListener(this));
		rotateHorizontalButton.setOnClickListener(new RotateHorizontalClickListener(this));
		doneButton.setOnClickListener(new DoneClickListener(this));
	}

}
