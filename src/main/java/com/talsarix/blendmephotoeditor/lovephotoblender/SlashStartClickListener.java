/*
 * On click, opens the main editing screen and shows an interstitial. On API 23 and later it goes
 * ahead only when checkPermissions returns true, since runtime permission checks exist from that
 * version on.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class SlashStartClickListener implements View.OnClickListener {
    final Act_Slash slash;

    SlashStartClickListener(Act_Slash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(View v) {
        Intent i;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.slash.checkPermissions()) {
                i = new Intent(this.slash, Act_Main.class);
                this.slash.startActivity(i);
                this.slash.showInterstitial();
                return;
            }
            // Permissions not granted: the click starts nothing and shows no ad.
            return;
        }
        i = new Intent(this.slash, Act_Main.class);
        this.slash.startActivity(i);
        this.slash.showInterstitial();
    }
}
