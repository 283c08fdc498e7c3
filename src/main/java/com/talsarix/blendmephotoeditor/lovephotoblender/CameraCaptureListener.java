/*
 * Starts the camera app from the photo-source dialog. The shot is written to a fixed file in
 * external storage, and the dialog is then closed.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class CameraCaptureListener implements View.OnClickListener {
    final PhotoSourceClickListener owner;
    private final Dialog dialog;

    CameraCaptureListener(PhotoSourceClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri outUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), AppConfig.captureImageName));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        // The target URI is saved on the activity before launch, because the camera's result does
        // not have to return it when EXTRA_OUTPUT is set.
        owner.activity.firstPickedUri = outUri;
        // Request code 2 marks this result as a camera capture in the activity's result handler.
        owner.activity.startActivityForResult(intent, 2);
        dialog.dismiss();
    }
}
