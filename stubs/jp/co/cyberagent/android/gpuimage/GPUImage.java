/*
 * Stand-in for GPUImage's OpenGL renderer, which cannot run on this host (no EGL under
 * Robolectric). The library's filter classes are used for real; this keeps the filter it is given
 * and hands the picture back unfiltered.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
	private GPUImageFilter filter;

	public GPUImage(Context context) {
	}

	public void setFilter(GPUImageFilter filter) {
		this.filter = filter;
	}

	public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
		return bitmap.copy(bitmap.getConfig(), true);
	}
}
