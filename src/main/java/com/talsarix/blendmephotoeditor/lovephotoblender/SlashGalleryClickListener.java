/*
 * Opens the saved-image grid when the app's folder under external storage "/dcim/" holds at least
 * one entry. Otherwise it starts the start screen again. Both paths then show an interstitial.
 * Nothing happens when checkPermissions returns false.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;

class SlashGalleryClickListener implements View.OnClickListener {
    final Act_Slash slash;

    SlashGalleryClickListener(Act_Slash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(View v) {
        if (this.slash.checkPermissions()) {
            File cDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName);
            // listFiles() returns null when the path is not a readable directory: the start screen opens then.
            File[] files = cDir.listFiles();
            // The grid opens only if all three checks pass; an existing but empty folder, with
            // zero entries, also falls through to the start screen.
            if (cDir.exists() && files != null && files.length > 0) {
                Intent gridIntent = new Intent(this.slash, Act_Image_Show_Grid.class);
                this.slash.startActivity(gridIntent);
                this.slash.showInterstitial();
                return;
            }
            Intent slashIntent = new Intent(this.slash, Act_Slash.class);
            this.slash.startActivity(slashIntent);
            this.slash.showInterstitial();
        }
    }
}
