/*
 * Robolectric tests of the blending screen. They cover picking a background (preset, colour or
 * gallery), and adding photo layers through the gallery-and-crop round trip. They also cover
 * selecting, moving, fading, blurring and deleting a layer, clearing everything, handing the blend
 * to the editor, and the first-run tutorial that enables buttons one step at a time. Activity
 * results are faked with receiveResult under request codes 3 (background gallery), 1 (layer
 * gallery) and 5 (crop). The tests read Act_Main's static state (platformImageView, seekAlpha,
 * seekBlur) directly.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Act_MainTest {
	/**
	 * The screen under test. The tutorial test replaces it with instances built from other
	 * intents.
	 */
	private Act_Main main;

	@Before
	public void setUp() {
		// Storage is marked mounted before the activity is built, so the picture files written
		// below can be read back.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		main = Robolectric.buildActivity(Act_Main.class).setup().get();
	}

	/**
	 * Writes a solid-colour JPEG at quality 100 to the external storage root. Reusing a name
	 * overwrites the earlier file.
	 */
	static File picture(String name, int width, int height, int color) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		File file = new File(Environment.getExternalStorageDirectory(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		return file;
	}

	/**
	 * Clicks the view, idles the main looper so posted work runs, and then returns the next
	 * startActivityForResult, or null if none was started.
	 */
	private ShadowActivity.IntentForResult click(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(main).getNextStartedActivityForResult();
	}

	private static void touch(View view, int action, float x, float y) {
		// The down time is 0 and the event time is now. The event is recycled after dispatch
		// because obtain() takes it from a shared pool.
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * Each layer is a RelativeLayout inside imageRelativeLayout2, and child 1 of it is the layer's
	 * image view, as the tests below read it.
	 */
	private RelativeLayout layer(int index) {
		return (RelativeLayout) main.imageRelativeLayout2.getChildAt(index);
	}

	@Test
	public void backgroundComesFromAPresetAColourOrTheGallery() throws Exception {
		// A preset background is scaled to the screen width, and its top-left pixel matches the
		// decoded resource.
		main.findViewById(R.id.button_bg1).performClick();
		Bitmap shown = ((BitmapDrawable) main.imageView.getDrawable()).getBitmap();
		assertEquals(main.getResources().getDisplayMetrics().widthPixels, shown.getWidth());
		Bitmap preset = android.graphics.BitmapFactory.decodeResource(main.getResources(), R.drawable.back_b_1);
		assertEquals(preset.getPixel(0, 0), shown.getPixel(0, 0));

		// Confirming a colour clears the image view's bitmap and paints selectedBgColor on
		// imageRelativeLayout instead.
		main.findViewById(R.id.button_color_back).performClick();
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
		assertNull(((BitmapDrawable) main.imageView.getDrawable()).getBitmap());
		assertEquals(main.selectedBgColor, ((ColorDrawable) main.imageRelativeLayout.getBackground()).getColor());

		ShadowActivity.IntentForResult pick = click(main.findViewById(R.id.button_gallery));
		assertEquals(3, pick.requestCode);
		File file = picture("bg.jpg", 200, 100, Color.BLUE);
		shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		shown = ((BitmapDrawable) main.imageView.getDrawable()).getBitmap();
		// The 200×100 pick keeps its 2:1 shape after scaling, within 2 pixels for rounding.
		assertEquals(shown.getWidth(), 2 * shown.getHeight(), 2);
		assertTrue(Color.blue(shown.getPixel(10, 10)) > 200 && Color.red(shown.getPixel(10, 10)) < 50);

		// A pick that is no picture leaves the background as it is.
		shadowOf(main).receiveResult(click(main.findViewById(R.id.button_gallery)).intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "missing.jpg"))));
		// assertSame proves an unreadable pick leaves the earlier bitmap in place.
		assertSame(shown, ((BitmapDrawable) main.imageView.getDrawable()).getBitmap());
	}

	/** Adds a layer the way the user does: photo dialog, gallery, crop screen, Done. */
	private void addLayer(int color, int width, int height) throws Exception {
		// This first click opens a dialog, not an activity, so what it returns is ignored.
		click(main.findViewById(R.id.buttonCameraGallery));
		ShadowActivity.IntentForResult pick = click(ShadowDialog.getLatestDialog().findViewById(R.id.button_photo_gallery));
		assertEquals(1, pick.requestCode);
		File file = picture("layer.jpg", width, height, color);
		shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		// After the gallery result the main screen starts the crop screen by itself, under request
		// code 5.
		ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(5, crop.requestCode);
		Act_Crop1 cropScreen = Robolectric.buildActivity(Act_Crop1.class, crop.intent).setup().get();
		// Idling lets the crop screen finish its posted setup before Done is pressed.
		shadowOf(Looper.getMainLooper()).idle();
		cropScreen.findViewById(R.id.buttonDone).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
		// The result is passed with null data, so the layer has to appear without the main screen
		// reading anything from the result intent.
		shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, null);
	}

	@Test
	public void photoLayersAreAddedSelectedAdjustedMovedAndDeleted() throws Exception {
		main.findViewById(R.id.button_bg2).performClick();
		// One tall and one wide layer, which the blur-selection check below tells apart.
		addLayer(Color.GREEN, 200, 400);
		addLayer(Color.RED, 400, 200);
		assertEquals(2, main.imageRelativeLayout2.getChildCount());
		// A pick that is no picture opens no crop screen.
		click(main.findViewById(R.id.buttonCameraGallery));
		ShadowActivity.IntentForResult pick = click(ShadowDialog.getLatestDialog().findViewById(R.id.button_photo_gallery));
		shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "missing.jpg"))));
		assertNull(shadowOf(main).getNextStartedActivityForResult());
		// A new layer is shown with soft edges: the corner alpha is below 20 while the centre
		// stays fully opaque.
		ImageView blurred = (ImageView) layer(0).getChildAt(1);
		Bitmap soft = ((BitmapDrawable) blurred.getDrawable()).getBitmap();
		assertTrue(Color.alpha(soft.getPixel(0, 0)) < 20);
		assertEquals(255, Color.alpha(soft.getPixel(soft.getWidth() / 2, soft.getHeight() / 2)));

		// Touching a layer selects it. platformImageView points at its image, Delete appears, and
		// the blur slider takes the radius stored in the image's content description.
		touch(layer(0), MotionEvent.ACTION_DOWN, 50, 50);
		assertEquals(blurred, Act_Main.platformImageView);
		assertEquals(View.VISIBLE, main.findViewById(R.id.button_Delete).getVisibility());
		assertEquals(blurred.getContentDescription().toString(), "" + Act_Main.seekBlur.getProgress());
		// The move from (50,50) to (80,70) shifts the layer by (30,20) from where it started at
		// (0,0).
		touch(layer(0), MotionEvent.ACTION_MOVE, 80, 70);
		assertEquals(30f, layer(0).getX(), 0.5f);
		assertEquals(20f, layer(0).getY(), 0.5f);

		// On the selected layer, alpha progress 55 gives an image alpha of 200.
		Act_Main.seekAlpha.setProgress(55);
		assertEquals(200, blurred.getImageAlpha());
		// The new blur radius is written into the content description as "10", and a pixel 30
		// pixels in stays nearly opaque.
		Act_Main.seekBlur.setProgress(10);
		assertEquals("10", blurred.getContentDescription().toString());
		assertTrue(Color.alpha(((BitmapDrawable) blurred.getDrawable()).getBitmap().getPixel(30, 30)) > 250);

		// Selecting the wide layer while the slider stands beyond its range keeps its blur.
		Act_Main.seekBlur.setProgress(Act_Main.seekBlur.getMax());
		ImageView wide = (ImageView) layer(1).getChildAt(1);
		String wideRadius = wide.getContentDescription().toString();
		Bitmap wideSoft = ((BitmapDrawable) wide.getDrawable()).getBitmap();
		touch(layer(1), MotionEvent.ACTION_DOWN, 10, 10);
		assertEquals(wideRadius, wide.getContentDescription().toString());
		assertSame(wideSoft, ((BitmapDrawable) wide.getDrawable()).getBitmap());
		assertEquals(wideRadius, "" + Act_Main.seekBlur.getProgress());
		// Reselects the first layer so that Delete acts on it.
		touch(layer(0), MotionEvent.ACTION_DOWN, 50, 50);

		main.findViewById(R.id.button_Delete).performClick();
		// Delete empties the layer's container but leaves the container in place, and it clears
		// the selection.
		assertEquals(0, layer(0).getChildCount());
		assertNull(Act_Main.platformImageView);

		main.findViewById(R.id.button_Start).performClick();
		// Confirming Start removes every layer and the background bitmap.
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
		assertEquals(0, main.imageRelativeLayout2.getChildCount());
		assertNull(((BitmapDrawable) main.imageView.getDrawable()).getBitmap());
	}

	@Test
	public void doneNeedsABackgroundThenOpensTheEditorWithTheBlend() throws Exception {
		// Without a background, Done only shows a toast and starts nothing.
		main.findViewById(R.id.buttonDone).performClick();
		assertEquals("Please select background...", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
		main.findViewById(R.id.button_bg3).performClick();
		addLayer(Color.GREEN, 300, 200);
		// Idles pending main-thread work before Done so the blend includes the new layer.
		shadowOf(Looper.getMainLooper()).idle();
		main.findViewById(R.id.buttonDone).performClick();
		Intent editor = shadowOf(main).getNextStartedActivity();
		assertEquals(Act_Edit_Image.class.getName(), editor.getComponent().getClassName());
		Act_Edit_Image edit = Robolectric.buildActivity(Act_Edit_Image.class, editor).setup().get();
		Bitmap blend = ((BitmapDrawable) edit.platformImageView.getDrawable()).getBitmap();
		assertNotNull(blend);
		// A point a quarter of the way in lies on the green layer over the background, so green
		// must beat red there.
		int layerPixel = blend.getPixel(blend.getWidth() / 4, blend.getHeight() / 4);
		assertTrue(Color.green(layerPixel) > Color.red(layerPixel));
	}

	@Test
	public void tutorialRunsOnceFromTheFirstStartThroughEveryStep() throws Exception {
		// The permission is granted up front, so the splash screen's Start goes straight on to the
		// main screen.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Act_Slash slash = Robolectric.buildActivity(Act_Slash.class).setup().get();
		slash.findViewById(R.id.buttonStart).performClick();
		main = Robolectric.buildActivity(Act_Main.class, shadowOf(slash).getNextStartedActivity()).setup().get();
		// The indexes matter: 0 is Back, 1 is camera/gallery, 2 is opacity, then Start, Delete and
		// Done. Each tutorial step enables only the button for that step.
		Button[] buttons = {(Button) main.findViewById(R.id.buttonBack), (Button) main.findViewById(R.id.buttonCameraGallery),
				(Button) main.findViewById(R.id.buttonOpacity), (Button) main.findViewById(R.id.button_Start),
				(Button) main.findViewById(R.id.button_Delete), (Button) main.findViewById(R.id.buttonDone)};
		assertTrue(buttons[0].isEnabled());
		assertFalse(buttons[1].isEnabled());
		assertEquals(View.VISIBLE, main.findViewById(R.id.textBack).getVisibility());

		ShadowActivity.IntentForResult pick = click(main.findViewById(R.id.button_gallery));
		shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(picture("bg.jpg", 200, 100, Color.BLUE))));
		// Once a background is chosen, the tutorial moves to choosing a photo.
		assertFalse(buttons[0].isEnabled());
		assertTrue(buttons[1].isEnabled());
		assertEquals(View.VISIBLE, main.findViewById(R.id.textPhotoSelect).getVisibility());

		addLayer(Color.GREEN, 300, 200);
		// Once a layer is added, the tutorial moves to opacity.
		assertFalse(buttons[1].isEnabled());
		assertTrue(buttons[2].isEnabled());
		assertEquals(View.VISIBLE, main.findViewById(R.id.textAdjust).getVisibility());

		touch(layer(0), MotionEvent.ACTION_DOWN, 50, 50);
		click(buttons[2]);
		assertEquals(View.VISIBLE, main.findViewById(R.id.textTakePhoto).getVisibility());
		SeekBar blur = (SeekBar) main.findViewById(R.id.seekBlur);
		// A down-and-up touch on the blur slider finishes the last step. After it all six buttons
		// are disabled and the Done hint shows.
		touch(blur, MotionEvent.ACTION_DOWN, 20, blur.getHeight() / 2);
		touch(blur, MotionEvent.ACTION_UP, 20, blur.getHeight() / 2);
		for (Button button : buttons) {
			assertFalse(button.isEnabled());
		}
		assertEquals(View.VISIBLE, main.findViewById(R.id.textDone).getVisibility());

		// Touching the relupper overlay ends the tutorial and enables all the buttons again.
		touch(main.findViewById(R.id.relupper), MotionEvent.ACTION_DOWN, 5, 5);
		for (Button button : buttons) {
			assertTrue(button.isEnabled());
		}
		// A second splash screen followed by a plain main screen shows no tutorial, so it runs
		// only once.
		Robolectric.buildActivity(Act_Slash.class).setup();
		main = Robolectric.buildActivity(Act_Main.class).setup().get();
		assertTrue(main.findViewById(R.id.buttonCameraGallery).isEnabled());
		assertEquals(View.GONE, main.findViewById(R.id.textBack).getVisibility());
	}
}
