/*
 * Click handler that clears leftover image files and then starts the camera app to capture a new
 * photo into external storage. Three paths are cleared in turn: the edited image, the captured
 * image and AppConfig.captureImageUri. Each is deleted by up to three means and then removed from
 * the media store. The output URI is handed to the camera and also kept on the activity as
 * secondPickedUri before the capture is started with request code 4.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.IOException;

class CameraCaptureClickListener implements View.OnClickListener {
    final Act_Main activity;

    CameraCaptureClickListener(Act_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Remove leftover images from earlier captures before taking a new photo
        try {
            // Uri.parse followed by getPath turns the joined string back into a plain file path
            // for File.
            File file = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConfig.editedImageName).getPath());
            file.delete();
            // If the plain delete left the file in place, the canonical path is tried next, then
            // the app's private file of the same name.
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
        // The camera is launched even if cleanup threw, because the IOException is only logged.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri outputFileUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), AppConfig.captureImageName));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        // The camera writes its photo to this URI, so the same URI is also stored on the activity.
        this.activity.secondPickedUri = outputFileUri;
        this.activity.startActivityForResult(intent, 4);
    }
}
