package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Shows the editor's picture with the text layer. Edit opens Act_Text, which renders the text
 * into textImageView; done hands the picture with its text back to the editor.
 */
public class Act_Text_Dialog extends Activity {

	// The text settings are shared with Act_Text, so a later edit starts from the last ones.
	static int textColor = Color.BLACK;
	static String textString = "";
	static Typeface textTypeface;
	// The rendered text over the picture; it can be dragged.
	static ImageView textImageView;
	RelativeLayout imageLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar is removed before setContentView, since Android rejects a window feature
		// requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_text_dialog);

		imageLayout = (RelativeLayout) findViewById(R.id.imageLayout);
		((ImageView) findViewById(R.id.imageViewPlatform)).setImageBitmap(Act_Edit_Image.sharedBitmap);
		// Each new screen replaces the static reference, so Act_Text draws into the latest view.
		textImageView = (ImageView) findViewById(R.id.textImageView);
		textImageView.setOnTouchListener(new ImageTouchListener());

		findViewById(R.id.buttonEdit).setOnClickListener(new TextDialogEditListener(this));
		findViewById(R.id.buttonDone).setOnClickListener(new TextDialogCancelListener(this));
	}
}
