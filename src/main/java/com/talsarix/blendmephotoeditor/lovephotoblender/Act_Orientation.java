/*
 * Loads the picture from Act_Edit_Image.sharedBitmap into an ImageView and wires five buttons.
 * Each listener is given this activity, so it can reach the package-private bitmap and
 * platformImage fields.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

/**
 * Rotates and flips the editor's picture. The buttons' listeners replace bitmap with the turned
 * copy; Done hands it back as Act_Edit_Image.sharedBitmap.
 */
public class Act_Orientation extends Activity {

	/**
	 * Starts as the same Bitmap object that Act_Edit_Image.sharedBitmap refers to, since only the
	 * reference is assigned.
	 */
	Bitmap bitmap;
	ImageView platformImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_orientation);
		platformImage = (ImageView) findViewById(R.id.imageViewPlatform);
		bitmap = Act_Edit_Image.sharedBitmap;
		platformImage.setImageBitmap(bitmap);
		findViewById(R.id.buttonRotate90).setOnClickListener(new Rotate90Listener(this));
		findViewById(R.id.buttonRotate270).setOnClickListener(new Rotate270Listener(this));
		findViewById(R.id.buttonFlipHorizontal).setOnClickListener(new FlipHorizontalListener(this));
		findViewById(R.id.buttonFlipVertical).setOnClickListener(new FlipVerticalListener(this));
		findViewById(R.id.buttonDone).setOnClickListener(new OrientationDoneListener(this));
	}
}
