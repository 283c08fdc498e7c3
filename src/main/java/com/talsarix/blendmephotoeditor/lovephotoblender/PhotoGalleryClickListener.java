/*
 * Launches an image picker through the owner's activity, then closes the dialog it was given.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Opens the gallery from the photo-source dialog; the picked image comes back with request code 1.
 */
class PhotoGalleryClickListener implements View.OnClickListener {
    final PhotoSourceClickListener owner;
    private final Dialog dialog;

    PhotoGalleryClickListener(PhotoSourceClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_PICK);
        // A chooser lets the user pick which app to use. The result reaches the activity's
        // onActivityResult with code 1.
        owner.activity.startActivityForResult(
                Intent.createChooser(galleryIntent, owner.activity.getString(R.string.selectimage)), 1);
        dialog.dismiss();
    }
}
