/*
 * Edit-button handler on the main screen that snapshots the composed image layout and opens the
 * editor. It goes ahead only when pickState is 1, which the background buttons set; otherwise it
 * asks the user to pick a background. Before the snapshot it hides the seek and background panels
 * and resets their flags. The snapshot is kept in the static Act_Main.overlayBitmap, and an
 * interstitial is shown after the editor is started.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

class EditImageClickListener implements View.OnClickListener {
    final Act_Main activity;

    EditImageClickListener(Act_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        try {
            if (this.activity.pickState == 1) {
                Act_Main.seekRelativeLayout.setVisibility(View.GONE);
                Act_Main.seekPanelHidden = true;
                Act_Main.backRelativeLayout.setVisibility(View.GONE);
                Act_Main.backPanelHidden = true;
                // The drawing cache is switched on only for the capture and switched off again
                // right after.
                this.activity.imageRelativeLayout.setDrawingCacheEnabled(true);
                Act_Main.overlayBitmap = Bitmap.createBitmap(this.activity.imageRelativeLayout.getDrawingCache());
                this.activity.imageRelativeLayout.setDrawingCacheEnabled(false);
                // The static field is overwritten with the result of fitBitmapToScreen, so the
                // unscaled snapshot is not kept there.
                Act_Main.overlayBitmap = this.activity.fitBitmapToScreen(Act_Main.overlayBitmap);
                Intent goToEditImageScreen = new Intent(this.activity, Act_Edit_Image.class);
                goToEditImageScreen.setAction(Intent.ACTION_MAIN);
                this.activity.startActivity(goToEditImageScreen);
                this.activity.showInterstitial();
                // The return skips the background prompt below.
                return;
            }
            // A failure in this handler leaves the user on this screen with a message.
            Toast.makeText(this.activity.getApplicationContext(), "Please select background...", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this.activity.getApplicationContext(), "Could not open the editor.", Toast.LENGTH_SHORT).show();
        }
    }
}
