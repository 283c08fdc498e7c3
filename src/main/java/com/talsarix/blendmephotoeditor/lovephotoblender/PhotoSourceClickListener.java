/*
 * Click handler that starts the choice of a new photo. It hides the seek and background panels and
 * clears the same three leftover image files as the camera button. Each file is deleted by a plain
 * delete, then by its canonical path, then as a private app file, and is then removed from the
 * media store. A themed dialog then offers camera or gallery; its buttons get
 * CameraCaptureListener and PhotoGalleryClickListener, each given this listener and the dialog.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Dialog;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.IOException;

class PhotoSourceClickListener implements View.OnClickListener {
    final Act_Main activity;

    PhotoSourceClickListener(Act_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // The panels and their flags are reset before a new image is chosen.
        Act_Main.seekRelativeLayout.setVisibility(View.GONE);
        Act_Main.seekPanelHidden = true;
        Act_Main.backRelativeLayout.setVisibility(View.GONE);
        Act_Main.backPanelHidden = true;
        try {
            // Uri.parse followed by getPath turns the joined string back into a plain file path
            // for File.
            File file = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConfig.editedImageName).getPath());
            file.delete();
            // Only when the plain delete left the file is the canonical path tried, and only after
            // that the app's private file of the same name.
            if (file.exists()) {
                file.getCanonicalFile().delete();
                if (file.exists()) {
                    this.activity.getApplicationContext().deleteFile(file.getName());
                }
            }
            // The media store entry is removed even when the file was already gone.
            this.activity.deleteFromMediaStore(file);
            file = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConfig.captureImageName).getPath());
            file.delete();
            if (file.exists()) {
                file.getCanonicalFile().delete();
                if (file.exists()) {
                    this.activity.getApplicationContext().deleteFile(file.getName());
                }
            }
            this.activity.deleteFromMediaStore(file);
            // The third path comes from a ready-made URI string rather than from the storage
            // directory plus a name.
            file = new File(Uri.parse(AppConfig.captureImageUri).getPath());
            file.delete();
            if (file.exists()) {
                file.getCanonicalFile().delete();
                if (file.exists()) {
                    this.activity.getApplicationContext().deleteFile(file.getName());
                }
            }
            this.activity.deleteFromMediaStore(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The dialog opens even if cleanup threw, because the IOException is only logged.
        Dialog dialog = new Dialog(this.activity, android.R.style.Theme_DeviceDefault_Dialog);
        dialog.setContentView(R.layout.activity_camera_gallery_dialog);
        dialog.setTitle(this.activity.getResources().getString(R.string.selectimagefrom));
        ((Button) dialog.findViewById(R.id.button_photo_camera)).setOnClickListener(new CameraCaptureListener(this, dialog));
        ((Button) dialog.findViewById(R.id.button_photo_gallery)).setOnClickListener(new PhotoGalleryClickListener(this, dialog));
        dialog.show();
    }
}
