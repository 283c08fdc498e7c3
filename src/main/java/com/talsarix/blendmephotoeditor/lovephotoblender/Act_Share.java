/*
 * Reads the file path and the display name from the starting intent. It decodes that file into the
 * preview and keeps a URI string for it. The share and home listeners are given this activity, so
 * they can read its package-private state.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

/**
 * Shows a saved creation (extras "path" and "name") with a button to share it and one to go back
 * to the start screen.
 */
public class Act_Share extends Activity {

    /**
     * A file-scheme URI string built from the "path" extra. It is package-private so that
     * listeners holding this activity can read it.
     */
    String savedImageUri;
    private ImageView shareImage;
    private TextView nameText;
    private Button shareButton, homeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share);

        shareImage = (ImageView) findViewById(R.id.shareImage);
        nameText = (TextView) findViewById(R.id.textName);
        shareButton = (Button) findViewById(R.id.buttonShare);
        homeButton = (Button) findViewById(R.id.buttonHome);

        String path = getIntent().getStringExtra("path");
        savedImageUri = Uri.fromFile(new File(path)).toString();
        // decodeFile returns null when the file can't be decoded, and setImageBitmap(null) then
        // leaves the preview empty.
        shareImage.setImageBitmap(BitmapFactory.decodeFile(path));
        nameText.setText(getIntent().getStringExtra("name"));

        shareButton.setOnClickListener(new ShareClickListener2(this));
        homeButton.setOnClickListener(new ShareHomeClickListener(this));
    }
}
