package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class FilterColorBalanceListener implements  View.OnClickListener{
    final Act_GpuFilter filter;
    FilterColorBalanceListener(Act_GpuFilter filter) {this.filter = filter;}
    @Override
    public void onClick(View v) {
        // A new filter instance is built on each tap, so earlier colour balance settings are not
        // kept.
        filter.switchFilter(FilterTools.createFilterForType(filter, FilterType.COLOR_BALANCE));
        filter.gpuImageView.requestRender();
    }
}
