/*
 * Stand-in for GPUImage's OpenGL view, which cannot run on this host (no EGL under Robolectric).
 * It shows the picture unfiltered, keeps the filter it is given, and captures the picture as set.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPUImageView extends ImageView {
	private GPUImageFilter filter;
	private Bitmap image;

	public GPUImageView(Context context) {
		super(context);
	}

	public GPUImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The ratio is ignored here, unlike GPUImage, which sizes its view to it.
	 */
	public void setRatio(float ratio) {
	}

	public void setImage(Bitmap bitmap) {
		image = bitmap;
		setImageBitmap(bitmap);
	}

	public void setFilter(GPUImageFilter filter) {
		this.filter = filter;
	}

	public GPUImageFilter getFilter() {
		return filter;
	}

	public void requestRender() {
		invalidate();
	}

	public Bitmap capture() throws InterruptedException {
		return image.copy(image.getConfig(), true);
	}
}
