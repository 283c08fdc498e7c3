package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class FilterHighlightShadowListener implements  View.OnClickListener{
    final Act_GpuFilter filter;
    FilterHighlightShadowListener(Act_GpuFilter filter) {this.filter = filter;}
    @Override
    public void onClick(View v) {
        // A new filter instance is built on each tap, so earlier highlight and shadow settings are
        // not kept.
        filter.switchFilter(FilterTools.createFilterForType(filter, FilterType.HIGHLIGHT_SHADOW));
        filter.gpuImageView.requestRender();
    }
}
