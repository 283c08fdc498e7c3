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

    DeleteYesClickListener(DeleteConfirmClickListener deleteConfirmClickListener, Dialog dialog) {
        this.deleteDialogListener = deleteConfirmClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        // The dialog is dismissed first so it is not left attached to the activity that finish()
        // closes below.
        dialog.dismiss();
        File FileToDelete = new File(Act_Image_Show_Imageview.imagePath);
        // If the path is missing or not a regular file, nothing is deleted and no toast appears,
        // but the activity still finishes.
        if (FileToDelete.isFile()) {
            FileToDelete = new File(Act_Image_Show_Imageview.imagePath);
            if (!FileToDelete.delete()) {
                Toast.makeText(this.deleteDialogListener.imageShowActivity, "Could not delete the creation.", 0).show();
                return;
            }
            // Let the media store know the file is gone
            if (Build.VERSION.SDK_INT > 18) {
                // From API 19 a single-file scan is sent; the full-storage MEDIA_MOUNTED broadcast
                // is used only below that level.
                this.deleteDialogListener.imageShowActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(Act_Image_Show_Imageview.imagePath))));
            }
            if (Build.VERSION.SDK_INT < 19) {
                this.deleteDialogListener.imageShowActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.deleteDialogListener.imageShowActivity, "Creation deleted.", 0).show();
        }
        this.deleteDialogListener.imageShowActivity.finish();
    }
}
