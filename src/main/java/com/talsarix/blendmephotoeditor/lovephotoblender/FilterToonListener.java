package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class FilterToonListener implements  View.OnClickListener{
    final Act_GpuFilter filter;
    FilterToonListener(Act_GpuFilter filter) {this.filter = filter;}
    @Override
    public void onClick(View v) {
        // A new filter is built on each tap; switchFilter keeps the one shown, and its
        // adjustment, when it is of the same type.
        filter.switchFilter(FilterTools.createFilterForType(filter, FilterType.TOON));
        filter.gpuImageView.requestRender();
    }
}
