package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes an upright copy of a picture, scaled to a given width, for the screens to load.
 */
class ImageResizer {

	// Decodes inPath, turns it by its EXIF rotation, scales it to width keeping its ratio and
	// writes it to outPath as JPEG.
	static void resize(String inPath, String outPath, int width) throws IOException {
		Bitmap bitmap = BitmapFactory.decodeFile(inPath);
		if (bitmap == null) {
			throw new IOException("cannot decode " + inPath);
		}
		Matrix matrix = new Matrix();
		// The turn comes before scaling, so width applies to the upright picture and a portrait
		// photo stays portrait.
		matrix.postRotate(ExifUtils.getExifRotation(inPath));
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		// Float division keeps the ratio, and max(1, ...) keeps a very wide picture from getting
		// height 0. For example, 3000x4000 at width 600 gives 800.
		int height = Math.max(1, Math.round(bitmap.getHeight() * width / (float) bitmap.getWidth()));
		bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
		// The stream is closed even if compress throws.
		FileOutputStream out = new FileOutputStream(outPath);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} finally {
			out.close();
		}
	}
}
