/*
 * Each drag on the contrast slider installs a new contrast filter on the activity's view, and each
 * move hands the slider position to the activity's filterAdjuster. Releasing the slider flags the
 * other sliders, so their next drag first bakes this result into a rebuilt view.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * The contrast slider of Act_CBSS: the same as SaturationSeekBarListener, with its own flag and filter.
 */
class ContrastSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	
	final Act_CBSS activity;
	
	ContrastSeekBarListener(Act_CBSS activity){
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if(activity.filterAdjuster != null){
			activity.filterAdjuster.adjust(progress);
		}
		activity.gpuImageView.requestRender();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// After another slider, the view is rebuilt from the picture it left.
		if(activity.contrastFlag){
			Bitmap tmpBMP = null;
			try {
				// The capture includes the current filter's effect, so the rebuilt view starts
				// from the adjusted picture.
				tmpBMP = activity.gpuImageView.capture();
			} catch (InterruptedException e1) {
			}
			activity.relativeImageView.removeAllViews();
			activity.gpuImageView = new GPUImageView(activity.getApplicationContext());
			// The ratio is width over height in float: an 800x1000 capture gives 0.8 rather than
			// the 0 of int division.
			activity.gpuImageView.setRatio((float) tmpBMP.getWidth() / tmpBMP.getHeight());
			activity.gpuImageView.setImage(tmpBMP);
			activity.gpuImageView.requestRender();
			activity.relativeImageView.addView(activity.gpuImageView);
		}
		activity.setFilter(FilterTools.createFilterForType(activity, FilterType.CONTRAST));
		activity.gpuImageView.requestRender();
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		activity.brightnessFlag = true;
		activity.saturationFlag = true;
		// Cleared so a second drag of this slider replaces its filter over the same base instead
		// of stacking contrast twice.
		activity.contrastFlag = false;
		activity.sharpnessFlag = true;
	}

}
