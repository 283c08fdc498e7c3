/*
 * Share-button handler that opens the share screen for the image at
 * Act_Image_Show_Imageview.imagePath, passing the full path and the file name as extras.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final Act_Image_Show_Imageview imageShowActivity;

    ShareClickListener(Act_Image_Show_Imageview imageShowActivity) {
        this.imageShowActivity = imageShowActivity;
    }

    @Override
    public void onClick(View v) {
        // The name is everything after the last slash, so "a/b.jpg" gives "b.jpg"; a path with no
        // slash gives lastIndexOf -1 and so the whole path.
        String createdImageName = Act_Image_Show_Imageview.imagePath.substring(Act_Image_Show_Imageview.imagePath.lastIndexOf("/") + 1);
        AppConfig.shareState = 1;
        Intent shareIntent = new Intent(this.imageShowActivity, Act_Share.class);
        shareIntent.putExtra("path", Act_Image_Show_Imageview.imagePath);
        shareIntent.putExtra("name", createdImageName);
        this.imageShowActivity.startActivity(shareIntent);
        this.imageShowActivity.showInterstitial();
    }
}
