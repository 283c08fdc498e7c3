/*
 * Opens the store page at AppConfig.marketUrl when AppConfig reports the network available. If no
 * app can open that URL, it shows a long toast. When offline, it shows a short data-connection
 * toast instead.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class SlashRateClickListener implements View.OnClickListener {
    final Act_Slash slash;

    SlashRateClickListener(Act_Slash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(View v) {
        // The outer catch swallows any other exception without a message.
        try {
            if (AppConfig.isNetworkAvailable(this.slash.getApplicationContext())) {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.marketUrl));
                // ActivityNotFoundException means no installed app resolves this ACTION_VIEW
                // intent; each branch returns so the offline toast below is not also shown.
                try {
                    this.slash.startActivity(goToMarket);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this.slash, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            Toast.makeText(this.slash.getApplicationContext(), "Please check your data connection...", Toast.LENGTH_SHORT).show();
        } catch (Exception e2) {
        }
    }
}
