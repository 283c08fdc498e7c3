package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Done: writes the working picture into the creations folder, has the media scanner add it to the
 * gallery and opens Act_Share for it.
 */
class SaveImageClickListener implements View.OnClickListener {
    final Act_Edit_Image activity;

    SaveImageClickListener(Act_Edit_Image activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName);
            // The result of mkdirs is not checked. If the folder cannot be made, the stream below
            // throws and the toast shows.
            folder.mkdirs();
            String name = "Blend_" + System.currentTimeMillis() + AppConfig.imageExtension;
            File file = new File(folder, name);
            FileOutputStream out = new FileOutputStream(file);
            // The file is always JPEG at quality 100; only the extension comes from AppConfig.
            Act_Edit_Image.sharedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // The media scanner adds the file to the gallery, as DeleteYesClickListener tells it
            // of a removal.
            this.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            Intent shareIntent = new Intent(this.activity, Act_Share.class);
            // Act_Share gets the absolute path and the bare file name under the keys "path" and
            // "name".
            shareIntent.putExtra("path", file.getAbsolutePath());
            shareIntent.putExtra("name", name);
            this.activity.startActivity(shareIntent);
            this.activity.showInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.activity, "Could not save the picture.", Toast.LENGTH_SHORT).show();
        }
    }
}
