/*
 * Asks the user to confirm a reset in an alert dialog. The title, message and button labels come
 * from string resources. The "yes" and "no" choices go to ResetConfirmListener and
 * ResetCancelListener.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.app.AlertDialog;
import android.view.View;

class ResetDialogListener implements View.OnClickListener {
    final Act_Main owner;

    ResetDialogListener(Act_Main owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        AlertDialog alertDialog = new AlertDialog.Builder(owner).create();
        alertDialog.setTitle(owner.getResources().getString(R.string.reset));
        alertDialog.setMessage(owner.getResources().getString(R.string.homes1));
        // setButton adds the positive button and setButton2 the negative one.
        alertDialog.setButton(owner.getResources().getString(R.string.yes), new ResetConfirmListener(this));
        alertDialog.setButton2(owner.getResources().getString(R.string.no), new ResetCancelListener(this));
        alertDialog.show();
    }
}
