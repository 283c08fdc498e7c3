/*
 * Runs on a worker thread to share the saved image. It builds an ACTION_SEND intent whose stream
 * is the share screen's saved image URI, with the app name as subject and a store link built from
 * the package name as text. It then starts that intent through a chooser.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

class ShareRunnable implements Runnable {
    final ShareClickListener2 owner;

    private final ProgressDialog dialog;

    ShareRunnable(ShareClickListener2 owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.dialog = progressDialog;
    }

    @Override
    @SuppressLint({"SdCardPath"})
    public void run() {
        try {
            // savedImageUri is held as a string, so it is parsed into a Uri for the EXTRA_STREAM
            // value.
            Uri screenshotUri = Uri.parse(this.owner.share.savedImageUri);
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, this.owner.share.getResources().getString(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Develop by:  " + this.owner.share.getResources().getString(R.string.app_name) + "     " + "https://play.google.com/store/apps/details?id=" + this.owner.share.getPackageName());
            sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
            this.owner.share.startActivity(Intent.createChooser(sharingIntent, this.owner.share.getString(R.string.shareimages)));
        } catch (Exception e) {
        }
        // This sits outside the try block, so the dialog closes whether the chooser started or an
        // exception was swallowed.
        this.dialog.dismiss();
    }
}
