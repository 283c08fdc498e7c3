package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class FilterVignetteListener implements  View.OnClickListener{
    final Act_GpuFilter filter;
    FilterVignetteListener(Act_GpuFilter filter) {this.filter = filter;}
    @Override
    public void onClick(View v) {
        // A new filter instance is built on each tap, so earlier adjustments are not kept.
        filter.switchFilter(FilterTools.createFilterForType(filter, FilterType.VIGNETTE));
        filter.gpuImageView.requestRender();
    }
}
