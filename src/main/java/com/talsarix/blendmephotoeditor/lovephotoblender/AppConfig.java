package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

/**
 * App-wide names and settings: the working image files, the creations folder, the fonts in assets,
 * the market page, and the network check the ad and web views go through.
 */
public class AppConfig {

	// Working files in external storage: the edited copy, the camera's shot and the resized copy.
	static final String editedImageName = "blend_edited.jpg";
	static final String captureImageName = "blend_capture.jpg";
	static final String tempFileName = "blend_temp.jpg";
	/**
	 * Unlike the three names above, this is a full file URI, built once from the external storage
	 * root when the class loads.
	 */
	static final String captureImageUri = "file://" + Environment.getExternalStorageDirectory() + "/blend_capture_temp.jpg";

	// Saved creations live in <external storage>/dcim/<folderName>/.
	static final String folderName = "Blend Me Photo Editor";
	static final String imageExtension = ".jpg";
	static final String marketUrl = "market://details?id=com.talsarix.blendmephotoeditor.lovephotoblender";

	static final String fontPath = "font_title.ttf";
	static final String titleFont = "font_title.ttf";
	static final String labelFont = "font_label.ttf";

	// Empty: the ad base is hidden (see Act_Image_Show_Grid.resolveUrl).
	static final String adBase = "";

	// Set by the start screen from the display width.
	static int screenWidth;
	static int shareState = 0;

	/**
	 * True only when an active network exists and is connected; no active network gives null info
	 * and so false.
	 */
	static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Ads are requested only with a connection; nothing else is checked.
	 */
	static boolean shouldLoadAds(Context context) {
		return isNetworkAvailable(context);
	}
}
