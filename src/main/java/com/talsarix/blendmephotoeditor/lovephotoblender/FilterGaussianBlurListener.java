package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class FilterGaussianBlurListener implements  View.OnClickListener{
    final Act_GpuFilter filter;
    FilterGaussianBlurListener(Act_GpuFilter filter){this.filter = filter;}
    @Override
    public void onClick(View v) {
        // A new filter instance is built on each tap, so the earlier blur setting is not kept.
        filter.switchFilter(FilterTools.createFilterForType(filter, FilterType.GAUSSIAN_BLUR));
        filter.gpuImageView.requestRender();
    }
}
