/*
 * Reads an image file's EXIF orientation tag and converts it to a rotation angle in degrees.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.media.ExifInterface;
import android.text.TextUtils;

public class ExifUtils {

	// Returns the rotation in degrees from the image's EXIF orientation, or 0
	public static int getExifRotation(String path) {
		int result = 0;
		// Any failure, such as an unreadable file or a non-numeric tag, is swallowed and yields 0.
		try {
			ExifInterface exif = new ExifInterface(path);
			String attr = exif
					.getAttribute(ExifInterface.TAG_ORIENTATION);
			if (!TextUtils.isEmpty(attr)) {
				int code = Integer.parseInt(attr);
				// Only the three pure rotations map to an angle; any other code, including
				// mirrored orientations, leaves 0.
				switch (code) {
					case ExifInterface.ORIENTATION_ROTATE_90:
						result = 90;
						break;
					case ExifInterface.ORIENTATION_ROTATE_180:
						result = 180;
						break;
					case ExifInterface.ORIENTATION_ROTATE_270:
						result = 270;
						break;
				}
			}
		} catch (Exception e) {
		}
		return result;
	}
}
