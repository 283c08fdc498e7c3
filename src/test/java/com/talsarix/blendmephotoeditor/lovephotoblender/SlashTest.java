/*
 * Tests the start screen and the exit screen. Start asks for storage permission, then opens
 * Act_Main. My creations opens the picture grid only when the app folder lists at least one file.
 * Rate needs an active network, and Back confirms before moving to A_Exit. Each test gets a fresh
 * start screen, built after external storage is reported as mounted.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SlashTest {
	private Act_Slash slash;

	@Before
	public void setUp() {
		// Must come before the activity is built so any storage check during setup sees mounted
		// storage.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		slash = Robolectric.buildActivity(Act_Slash.class).setup().get();
	}

	/**
	 * Runs anything the click posted to the main looper, then returns the next started intent, or
	 * null if none.
	 */
	private Intent click(int id) {
		slash.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(slash).getNextStartedActivity();
	}

	@Test
	public void startAsksForStorageThenOpensTheBlendScreen() {
		assertTrue(AppConfig.screenWidth > 0);
		// Without the permission, Robolectric records the permission request as a started intent
		// with this action.
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, click(R.id.buttonStart).getAction());
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(slash).getLastRequestedPermission().requestedPermissions[0]);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		assertEquals(Act_Main.class.getName(), click(R.id.buttonStart).getComponent().getClassName());
	}

	@Test
	public void myCreationsOpensTheGridOnlyWhenThereArePictures() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// Granted, but no folder yet: the start screen itself is started again.
		assertEquals(Act_Slash.class.getName(), click(R.id.buttonCreations).getComponent().getClassName());
		File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName);
		// A file in the folder's place cannot be listed: the start screen opens again.
		folder.getParentFile().mkdirs();
		assertTrue(folder.createNewFile());
		assertEquals(Act_Slash.class.getName(), click(R.id.buttonCreations).getComponent().getClassName());
		// Swaps the plain file for a real folder.
		folder.delete();
		folder.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(folder, "one.jpg"))) {
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		assertEquals(Act_Image_Show_Grid.class.getName(), click(R.id.buttonCreations).getComponent().getClassName());
	}

	@Test
	public void rateNeedsANetwork() {
		ConnectivityManager manager = (ConnectivityManager) slash.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network is treated as no connection: nothing starts and a toast shows.
		shadowOf(manager).setActiveNetworkInfo(null);
		assertNull(click(R.id.buttonRate));
		assertEquals("Please check your data connection...", ShadowToast.getTextOfLatestToast());
		// A connected Wi-Fi network lets Rate open the market page.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		Intent market = click(R.id.buttonRate);
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(AppConfig.marketUrl, market.getDataString());
	}

	@Test
	public void backAsksBeforeOpeningTheExitScreen() {
		slash.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Negative only dismisses the dialog; the screen stays open.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(slash.isFinishing());
		slash.onBackPressed();
		// Positive opens A_Exit and finishes the start screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(A_Exit.class.getName(), shadowOf(slash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(slash.isFinishing());
	}

	@Test
	public void exitScreenClosesOrReturnsToTheStart() {
		A_Exit exit = Robolectric.buildActivity(A_Exit.class).setup().get();
		exit.findViewById(R.id.appreturns).performClick();
		assertEquals(Act_Slash.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
		assertTrue(exit.isFinishing());
		// A fresh exit screen, because the first one is already finishing.
		exit = Robolectric.buildActivity(A_Exit.class).setup().get();
		exit.findViewById(R.id.closebtn).performClick();
		// Close starts nothing and only finishes.
		assertNull(shadowOf(exit).getNextStartedActivity());
		assertTrue(exit.isFinishing());
	}
}
