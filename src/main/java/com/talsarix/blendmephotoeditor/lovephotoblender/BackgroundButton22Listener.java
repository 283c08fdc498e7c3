/*
 * Click handler that loads the back_b_22 drawable into the main activity as its sample image.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.view.View;

class BackgroundButton22Listener implements View.OnClickListener {
    final Act_Main activity;

    BackgroundButton22Listener(Act_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // pickState 1 lets the edit button open the editor.
        this.activity.pickState = 1;
        this.activity.loadSampleImage(R.drawable.back_b_22);
    }
}
