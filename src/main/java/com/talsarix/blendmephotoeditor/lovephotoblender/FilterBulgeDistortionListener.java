package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class FilterBulgeDistortionListener implements  View.OnClickListener{
    final Act_GpuFilter filter;
    FilterBulgeDistortionListener(Act_GpuFilter filter) {this.filter = filter;}
    @Override
    public void onClick(View v) {
        // A new filter instance is built on each tap, so earlier distortion settings are not kept.
        filter.switchFilter(FilterTools.createFilterForType(filter, FilterType.BULGE_DISTORTION));
        filter.gpuImageView.requestRender();
    }
}
