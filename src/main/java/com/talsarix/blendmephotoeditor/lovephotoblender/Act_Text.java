/*
 * Loads fifteen typefaces from the app's assets and fills the editable preview with the text,
 * typeface and colour kept in Act_Text_Dialog's static fields. It then wires one listener for each
 * font button, plus one each for colour, done and cancel. Every listener is given this activity,
 * so it can reach previewText, textLayout, the typeface fields and setPreviewFont.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Where the user types the text and picks its font and colour; done renders textLayout into
 * Act_Text_Dialog.textImageView, cancel leaves without a change.
 */
public class Act_Text extends Activity {

	EditText previewText;
	/**
	 * Holds the preview, and is looked up once in onCreate so that listeners holding this activity
	 * can use it.
	 */
	LinearLayout textLayout;
	/**
	 * Each is created once in onCreate and kept for the activity's life, so choosing a font reuses
	 * a loaded Typeface instead of reading its asset file again.
	 */
	Typeface fontFace1, fontFace2, fontFace3, fontFace4, fontFace5, fontFace6, fontFace7, fontFace8, fontFace9, fontFace10, fontFace11, fontFace12, fontFace13, fontFace14, fontFace15;

	/**
	 * Shows the preview text in the chosen font.
	 */
	void setPreviewFont(Typeface typeface) {
		// Only the typeface changes: the text and colour stay as they are, and nothing is written
		// back to Act_Text_Dialog here.
		previewText.setTypeface(typeface);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features can't be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The keyboard opens at once, since typing is what this screen is for.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		setContentView(R.layout.activity_text);

		textLayout = (LinearLayout) findViewById(R.id.textLayout);
		previewText = (EditText) findViewById(R.id.previewText);
		// createFromAsset throws when the asset is missing, so each of these fifteen paths under
		// fonts/ must exist in the app's assets.
		fontFace1 = Typeface.createFromAsset(getAssets(), "fonts/font1.ttf");
		fontFace2 = Typeface.createFromAsset(getAssets(), "fonts/font2.ttf");
		fontFace3 = Typeface.createFromAsset(getAssets(), "fonts/font3.ttf");
		fontFace4 = Typeface.createFromAsset(getAssets(), "fonts/font4.ttf");
		fontFace5 = Typeface.createFromAsset(getAssets(), "fonts/font5.ttf");
		fontFace6 = Typeface.createFromAsset(getAssets(), "fonts/font6.ttf");
		fontFace7 = Typeface.createFromAsset(getAssets(), "fonts/font7.ttf");
		fontFace8 = Typeface.createFromAsset(getAssets(), "fonts/font8.ttf");
		fontFace9 = Typeface.createFromAsset(getAssets(), "fonts/font9.ttf");
		fontFace10 = Typeface.createFromAsset(getAssets(), "fonts/font10.ttf");
		fontFace11 = Typeface.createFromAsset(getAssets(), "fonts/font11.ttf");
		fontFace12 = Typeface.createFromAsset(getAssets(), "fonts/font12.ttf");
		fontFace13 = Typeface.createFromAsset(getAssets(), "fonts/font13.ttf");
		fontFace14 = Typeface.createFromAsset(getAssets(), "fonts/font14.ttf");
		fontFace15 = Typeface.createFromAsset(getAssets(), "fonts/font15.ttf");

		// Starts from the last text, font and colour, which Act_Text_Dialog keeps.
		previewText.setText(Act_Text_Dialog.textString);
		// A null Act_Text_Dialog.textTypeface leaves the preview in the default typeface.
		previewText.setTypeface(Act_Text_Dialog.textTypeface);
		// textColor is a packed ARGB int, which is the form setTextColor(int) takes.
		previewText.setTextColor(Act_Text_Dialog.textColor);

		// There are fifteen font buttons, lettered A to J and V to Z, one for each loaded
		// typeface. Which typeface a button applies is decided inside its listener.
		findViewById(R.id.buttonFontA).setOnClickListener(new TextOptionAListener(this));
		findViewById(R.id.buttonFontB).setOnClickListener(new TextOptionBListener(this));
		findViewById(R.id.buttonFontC).setOnClickListener(new TextOptionCListener(this));
		findViewById(R.id.buttonFontD).setOnClickListener(new TextOptionDListener(this));
		findViewById(R.id.buttonFontE).setOnClickListener(new TextOptionEListener(this));
		findViewById(R.id.buttonFontF).setOnClickListener(new TextOptionFListener(this));
		findViewById(R.id.buttonFontG).setOnClickListener(new TextOptionGListener(this));
		findViewById(R.id.buttonFontH).setOnClickListener(new TextOptionHListener(this));
		findViewById(R.id.buttonFontI).setOnClickListener(new TextOptionIListener(this));
		findViewById(R.id.buttonFontJ).setOnClickListener(new TextOptionJListener(this));
		findViewById(R.id.buttonFontV).setOnClickListener(new TextOptionVListener(this));
		findViewById(R.id.buttonFontW).setOnClickListener(new TextOptionWListener(this));
		findViewById(R.id.buttonFontX).setOnClickListener(new TextOptionXListener(this));
		findViewById(R.id.buttonFontY).setOnClickListener(new TextOptionYListener(this));
		findViewById(R.id.buttonFontZ).setOnClickListener(new TextOptionZListener(this));
		findViewById(R.id.buttonColor).setOnClickListener(new TextColorPickerListener(this));
		findViewById(R.id.buttonDone).setOnClickListener(new TextDoneListener(this));
		findViewById(R.id.buttonCancel).setOnClickListener(new TextCancelListener(this));
	}
}
