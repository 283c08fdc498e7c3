package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Puts stickers over the editor's picture. Each sticker can be dragged, remove takes off the last
 * one and done hands the picture with its stickers back to the editor.
 */
public class Act_Sticker extends Activity {

	// imageLayout holds the picture and stickerLayout; stickerLayout holds only the stickers.
	RelativeLayout imageLayout, stickerLayout;
	// Child index of the last sticker in stickerLayout, -1 while there is none.
	int lastStickerIndex = -1;
	Button removeButton;

	/**
	 * Adds a draggable sticker in the middle of the picture and shows the remove button.
	 */
	public void addSticker(int drawable) {
		ImageView stickerView = new ImageView(this);
		stickerView.setImageResource(drawable);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Every new sticker starts centred. As a later child, it is drawn over the earlier ones.
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		// Each sticker gets its own listener instance.
		stickerView.setOnTouchListener(new ImageTouchListener());
		stickerLayout.addView(stickerView, params);
		// Kept equal to stickerLayout's child count minus one. This holds only while stickerLayout
		// contains stickers alone and each removal lowers it again.
		lastStickerIndex++;
		// Shown again with every added sticker, since there is now at least one to remove.
		removeButton.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Fullscreen gives the picture and its stickers the whole screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sticker);

		imageLayout = (RelativeLayout) findViewById(R.id.imageLayout);
		stickerLayout = (RelativeLayout) findViewById(R.id.stickerLayout);
		// The remove button starts hidden (in the layout) and shows once a sticker is added.
		removeButton = (Button) findViewById(R.id.buttonRemove);
		((ImageView) findViewById(R.id.imageViewPlatform)).setImageBitmap(Act_Edit_Image.sharedBitmap);

		findViewById(R.id.buttonSticker1).setOnClickListener(new StickerOption1Listener(this));
		findViewById(R.id.buttonSticker2).setOnClickListener(new StickerOption2Listener(this));
		findViewById(R.id.buttonSticker8).setOnClickListener(new StickerB8Listener(this));
		findViewById(R.id.buttonSticker9).setOnClickListener(new StickerB9Listener(this));
		findViewById(R.id.buttonSticker10).setOnClickListener(new StickerOption10Listener(this));
		findViewById(R.id.buttonSticker11).setOnClickListener(new StickerOption11Listener(this));
		findViewById(R.id.buttonSticker12).setOnClickListener(new StickerOption12Listener(this));
		findViewById(R.id.buttonSticker13).setOnClickListener(new StickerOption13Listener(this));
		findViewById(R.id.buttonSticker14).setOnClickListener(new StickerOption14Listener(this));
		findViewById(R.id.buttonSticker15).setOnClickListener(new StickerOption15Listener(this));
		findViewById(R.id.buttonSticker16).setOnClickListener(new StickerOption16Listener(this));
		findViewById(R.id.buttonSticker17).setOnClickListener(new StickerOption17Listener(this));
		findViewById(R.id.buttonSticker18).setOnClickListener(new StickerOption18Listener(this));
		findViewById(R.id.buttonSticker19).setOnClickListener(new StickerOption19Listener(this));
		findViewById(R.id.buttonSticker20).setOnClickListener(new StickerOption20Listener(this));
		findViewById(R.id.buttonSticker21).setOnClickListener(new StickerOption21Listener(this));
		findViewById(R.id.buttonSticker22).setOnClickListener(new StickerOption22Listener(this));
		findViewById(R.id.buttonSticker23).setOnClickListener(new StickerOption23Listener(this));
		findViewById(R.id.buttonSticker24).setOnClickListener(new StickerOption24Listener(this));
		findViewById(R.id.buttonSticker74).setOnClickListener(new StickerB74Listener(this));
		findViewById(R.id.buttonSticker75).setOnClickListener(new StickerB75Listener(this));
		findViewById(R.id.buttonSticker76).setOnClickListener(new StickerB76Listener(this));
		// Takes off the sticker at lastStickerIndex.
		removeButton.setOnClickListener(new StickerRemoveListener(this));
		findViewById(R.id.buttonDone).setOnClickListener(new StickerDoneListener(this));
	}
}
