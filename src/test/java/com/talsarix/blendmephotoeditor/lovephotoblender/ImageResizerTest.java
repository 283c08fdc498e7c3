/*
 * Checks that ImageResizer.resize writes a JPEG scaled to the given width with the aspect ratio
 * kept. It also checks that an EXIF rotation tag is applied before scaling.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageResizerTest {

	@Test
	public void scalesToTheWidthKeepingTheRatio() throws Exception {
		File in = Act_MainTest.picture("in.jpg", 400, 300, Color.RED);
		String out = in.getParent() + "/out.jpg";
		// 400x300 scaled to width 200 gives height 300 * 200 / 400 = 150.
		ImageResizer.resize(in.getPath(), out, 200);
		Bitmap result = BitmapFactory.decodeFile(out);
		assertEquals(200, result.getWidth());
		assertEquals(150, result.getHeight());
	}

	@Test
	public void turnsThePictureByItsExifRotation() throws Exception {
		File in = Act_MainTest.picture("in.jpg", 400, 300, Color.RED);
		ExifInterface exif = new ExifInterface(in.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_90);
		// Writes the rotate-90 tag into the file itself, so resize sees it when it reads the path.
		exif.saveAttributes();
		String out = in.getParent() + "/out.jpg";
		// Turned, the picture is 300x400; width 150 gives height 400 * 150 / 300 = 200.
		ImageResizer.resize(in.getPath(), out, 150);
		Bitmap result = BitmapFactory.decodeFile(out);
		assertEquals(150, result.getWidth());
		assertEquals(200, result.getHeight());
	}
}
