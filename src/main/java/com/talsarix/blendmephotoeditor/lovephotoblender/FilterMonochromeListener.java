package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class FilterMonochromeListener implements  View.OnClickListener{
    final Act_GpuFilter filter;
    FilterMonochromeListener(Act_GpuFilter filter) {this.filter = filter;}
    @Override
    public void onClick(View v) {
        // A new filter instance is built on each tap, so earlier adjustments are not kept; the
        // view is then asked to redraw.
        filter.switchFilter(FilterTools.createFilterForType(filter, FilterType.MONOCHROME));
        filter.gpuImageView.requestRender();
    }
}
