/*
 * Exit screen activity with two image buttons and an optional web panel. The buttons are wired
 * before the try block, so they still work if web setup throws, since any exception there is
 * caught and ignored. When the network is reachable, the web view gets JavaScript, wide-viewport
 * and DOM storage settings and loads a page named after the app's package. Offline, it is hidden
 * with GONE so it takes no layout space.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

public class A_Exit extends Activity {

    ImageView closeButtonView,appReturnsView;
    private WebView adWebView;
private int displayWidth;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_exit);
        closeButtonView=(ImageView)findViewById(R.id.closebtn);
        appReturnsView=(ImageView)findViewById(R.id.appreturns);
        closeButtonView.setOnClickListener(new ExitFinishClickListener(this));
        appReturnsView.setOnClickListener(new ExitToSlashClickListener(this));
        try
        {
            adWebView=(WebView)findViewById(R.id.webAds);
            displayWidth=getWindowManager().getDefaultDisplay().getWidth();
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                ViewGroup.LayoutParams lp=adWebView.getLayoutParams();
                adWebView.setLayoutParams(lp);
                adWebView.getSettings().setJavaScriptEnabled(true);
                adWebView.getSettings().setLoadWithOverviewMode(true);
                adWebView.getSettings().setUseWideViewPort(true);
                adWebView.getSettings().setDomStorageEnabled(true);
                // The address is the resolved base, then the Exit folder, then the package name
                // with .html appended.
                adWebView.loadUrl(Act_Image_Show_Grid.resolveUrl(AppConfig.adBase)+"Exit/"+getPackageName()+".html");
                adWebView.setBackgroundColor(Color.TRANSPARENT);
                adWebView.setVisibility(View.VISIBLE);
            }
            else
            {
                adWebView.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
        }
    }

}
