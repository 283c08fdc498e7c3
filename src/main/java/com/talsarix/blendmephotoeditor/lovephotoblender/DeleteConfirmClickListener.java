/*
 * Click handler on the image-show screen that opens a confirmation dialog before a creation is
 * deleted. The dialog has a transparent window background and a fixed warning text. Its yes button
 * gets DeleteYesClickListener and its no button gets DismissDialogClickListener. Both are given
 * this listener and the dialog, so they can reach the activity and close the dialog.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

class DeleteConfirmClickListener implements View.OnClickListener {
    final Act_Image_Show_Imageview imageShowActivity;

    DeleteConfirmClickListener(Act_Image_Show_Imageview imageShowActivity) {
        this.imageShowActivity = imageShowActivity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(this.imageShowActivity);
        // FEATURE_NO_TITLE must be requested before setContentView or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_delete_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog are ignored, so the user has to answer with a button or the
        // back key.
        dialog.setCanceledOnTouchOutside(false);
        Button buttonYes = (Button) dialog.findViewById(R.id.buttonDialogYes);
        Button buttonNo = (Button) dialog.findViewById(R.id.buttonDialogNo);
        ((TextView) dialog.findViewById(R.id.textViewDialog)).setText("Are you sure you want to delete Your Creation?. You will lose it permanently.");
        buttonYes.setOnClickListener(new DeleteYesClickListener(this, dialog));
        buttonNo.setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.show();
    }
}
