/*
 * Dismiss callback for the share progress dialog; it holds the click listener that created it and
 * its onDismiss does nothing.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.DialogInterface;

class ShareDismissListener implements DialogInterface.OnDismissListener {
    final ShareClickListener2 owner;

    ShareDismissListener(ShareClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
