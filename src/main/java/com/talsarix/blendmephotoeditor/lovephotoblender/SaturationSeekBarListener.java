package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class SaturationSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	
	final Act_CBSS activity;
	
	SaturationSeekBarListener(Act_CBSS activity){
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if(activity.saturationFilter != null){
			// A null filter leaves saturation unchanged, but the view is still refreshed below.
			activity.saturationFilter.setSaturation(progress);
		}
		activity.gpuImageView.a();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Rebuilds the view from the current rendered image before applying a new filter
		if(activity.needsRecreate){
			// If b() is interrupted, tmpBMP stays null and the ratio line below throws.
			Bitmap tmpBMP = null;
			try {
				tmpBMP = activity.gpuImageView.b();
			} catch (InterruptedException e1) {
			}
			activity.imageContainer.removeAllViews();
			// The new view is built from the current rendered image, so earlier adjustments carry
			// into the new base.
			activity.gpuImageView = new GPUImageView(activity.getApplicationContext());
			activity.gpuImageView.setRatio((float) tmpBMP.getWidth() / tmpBMP.getHeight());
			activity.gpuImageView.setImage(tmpBMP);
		    activity.gpuImageView.a();
			activity.imageContainer.addView(activity.gpuImageView);
		}
		// A fresh saturation filter is applied at every touch start, after any rebuild.
		activity.applyFilter(FilterFactory.create(activity, FilterType.SATURATION));
		activity.gpuImageView.a();
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		activity.changed = true;
		activity.dirty = true;
		// Clearing the flag skips the rebuild on the next drag until other code sets it again.
		activity.needsRecreate = false;
		activity.saturationApplied = true;
	}

}
