/*
 * Yes-button handler of the delete confirmation dialog; it reaches the activity through the
 * DeleteConfirmClickListener that built it.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Deletes the file at Act_Image_Show_Imageview.imagePath, tells the media store, then closes the
 * activity. A file that cannot be deleted is reported and the activity stays open.
 */
class DeleteYesClickListener implements View.OnClickListener {
    final DeleteConfirmClickListener deleteDialogListener;
    private final Dialog dialog;

    DeleteYesClickListener(DeleteConfirmClickListener deleteDialogListener, Dialog dialog) {
        this.deleteDialogListener = deleteDialogListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first, so it is gone whether the delete succeeds, fails or finds no
        // file.
        dialog.dismiss();
        File fileToDelete = new File(Act_Image_Show_Imageview.imagePath);
        // When the path is missing or names a directory, nothing is deleted and no message is
        // shown, yet the activity still finishes below.
        if (fileToDelete.isFile()) {
            if (!fileToDelete.delete()) {
                Toast.makeText(this.deleteDialogListener.imageShowActivity, "Could not delete the creation.", Toast.LENGTH_SHORT).show();
                return;
            }
            // Let the media store know the file is gone
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // From API 19 onward only the single deleted path is scanned, so its media store
                // entry can be dropped.
                this.deleteDialogListener.imageShowActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(Act_Image_Show_Imageview.imagePath))));
            }
            // This check and the one above never both match, so exactly one broadcast is sent;
            // this one announces all of external storage as mounted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                this.deleteDialogListener.imageShowActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
            Toast.makeText(this.deleteDialogListener.imageShowActivity, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
        this.deleteDialogListener.imageShowActivity.finish();
    }
}
