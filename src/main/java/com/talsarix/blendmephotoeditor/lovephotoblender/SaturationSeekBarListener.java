/*
 * Drives the saturation slider on the Act_CBSS screen: touching it installs a saturation filter,
 * dragging adjusts that filter and re-renders. Releasing clears this slider's flag and sets the
 * others', so repeated touches here keep adjusting the same filter. A flagged first touch instead
 * captures the rendered result and rebuilds the view around it, so earlier adjustments are kept.
 */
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
		// The adjuster can be null; then only a re-render is requested.
		if(activity.filterAdjuster != null){
			activity.filterAdjuster.adjust(progress);
		}
		activity.gpuImageView.requestRender();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Rebuilds the view from the current rendered image before applying a new filter
		if(activity.saturationFlag){
			// If capture() is interrupted, tmpBMP stays null and the ratio line below throws.
			Bitmap tmpBMP = null;
			try {
				tmpBMP = activity.gpuImageView.capture();
			} catch (InterruptedException e1) {
			}
			// The old view is replaced rather than reused, so the new one starts from the captured
			// pixels with no filter.
			activity.relativeImageView.removeAllViews();
			activity.gpuImageView = new GPUImageView(activity.getApplicationContext());
			// Matching the capture's aspect ratio keeps the image undistorted, for example 1200 by
			// 800 gives 1.5.
			activity.gpuImageView.setRatio((float) tmpBMP.getWidth() / tmpBMP.getHeight());
			activity.gpuImageView.setImage(tmpBMP);
		    activity.gpuImageView.requestRender();
			activity.relativeImageView.addView(activity.gpuImageView);
		}
		// Runs on every touch, replacing whatever filter the current view has with a fresh
		// saturation filter.
		activity.setFilter(FilterTools.createFilterForType(activity, FilterType.SATURATION));
		activity.gpuImageView.requestRender();
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		activity.contrastFlag = true;
		activity.brightnessFlag = true;
		activity.saturationFlag = false;
		activity.sharpnessFlag = true;
	}

}
