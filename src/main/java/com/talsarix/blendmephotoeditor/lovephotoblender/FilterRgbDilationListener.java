package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class FilterRgbDilationListener implements  View.OnClickListener{
    final Act_GpuFilter filter;
    FilterRgbDilationListener(Act_GpuFilter filter) {this.filter = filter;}
    @Override
    public void onClick(View v) {
        // A new filter instance is built on each tap, so earlier RGB dilation settings are not
        // kept.
        filter.switchFilter(FilterTools.createFilterForType(filter, FilterType.RGB_DILATION));
        filter.gpuImageView.requestRender();
    }
}
