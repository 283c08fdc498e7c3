package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.IOException;

class ClearAndPickImageListener implements View.OnClickListener {
    final Act_Main owner;

    ClearAndPickImageListener(Act_Main owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            // The path is built as a string and passed through Uri.parse only to get back its path
            // part.
            File file1 = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConfig.editedImageName).getPath());

            file1.delete();
            // If a plain delete leaves the file in place, the canonical path is tried, then the
            // app's private file of the same name.
            if (file1.exists()) {
                file1.getCanonicalFile().delete();
                if (file1.exists())
                    owner.getApplicationContext().deleteFile(file1.getName());
            }
            // The media store entry is removed even when the file is already gone, so the gallery
            // holds no stale row.
            owner.deleteFromMediaStore(file1);

            file1 = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConfig.captureImageName).getPath());
            file1.delete();
            if (file1.exists()) {
                file1.getCanonicalFile().delete();
                if (file1.exists())
                    owner.getApplicationContext().deleteFile(file1.getName());
            }
            owner.deleteFromMediaStore(file1);

            file1 = new File(Uri.parse(AppConfig.captureImageUri).getPath());
            file1.delete();
            if (file1.exists()) {
                file1.getCanonicalFile().delete();
                if (file1.exists())
                    owner.getApplicationContext().deleteFile(file1.getName());
            }
            owner.deleteFromMediaStore(file1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent galleryIntent = new Intent();
            galleryIntent.setType("image/*");
            galleryIntent.setAction(Intent.ACTION_PICK);
            // Request code 3 marks the result as a gallery pick.
            owner.startActivityForResult(
                    Intent.createChooser(galleryIntent, owner.getApplicationContext().getString(R.string.selectimage)),
                    3);
        }
    }
}
