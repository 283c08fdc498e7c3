package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class FilterWhiteBalanceListener implements  View.OnClickListener{
    final Act_GpuFilter filter;
    FilterWhiteBalanceListener(Act_GpuFilter filter) {this.filter = filter;}
    @Override
    public void onClick(View v) {
        // A new filter instance is built on each tap, so earlier white balance settings are not
        // kept.
        filter.switchFilter(FilterTools.createFilterForType(filter, FilterType.WHITE_BALANCE));
        filter.gpuImageView.requestRender();
    }
}
