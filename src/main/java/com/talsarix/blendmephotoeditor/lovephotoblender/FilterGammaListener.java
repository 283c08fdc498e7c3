package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class FilterGammaListener implements  View.OnClickListener{
    final Act_GpuFilter filter;
    FilterGammaListener(Act_GpuFilter filter) {this.filter = filter;}
    @Override
    public void onClick(View v) {
        // A new filter instance is built on each tap, so earlier adjustments are not kept.
        filter.switchFilter(FilterTools.createFilterForType(filter, FilterType.GAMMA));
        filter.gpuImageView.requestRender();
    }
}
