package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;

/**
 * Opens the saved-images grid when the app folder has files, otherwise opens the start screen.
 */
class SlashGalleryClickListener implements View.OnClickListener {
    final Act_Slash slash;

    SlashGalleryClickListener(Act_Slash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(View v) {
        if (this.slash.checkPermissions()) {
            File cDir = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(AppConfig.folderName).toString());
            // listFiles() returns null when the path is not a readable directory: the start screen opens then.
            File[] files = cDir.listFiles();
            if (cDir.exists() && files != null && files.length > 0) {
                Intent in1 = new Intent(this.slash, Act_Image_Show_Grid.class);
                this.slash.startActivity(in1);
                this.slash.showInterstitial();
                return;
            }
            Intent in = new Intent(this.slash, Act_Slash.class);
            this.slash.startActivity(in);
            this.slash.showInterstitial();
        }
    }
}
