/*
 * Lists the images saved under the app's folder in DCIM as a grid, each labelled with its
 * last-modified time, and also offers a static DES string decryptor. onResume rescans the folder
 * each time the screen returns. It then either gives the list to one ImageListAdapter, created on
 * first use and updated through setItems afterwards, or hides the grid and shows the empty-state
 * text. onCreate only sets up the banner ad and the title font, and the grid view and its click
 * listener are bound in onResume.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

@SuppressLint("SimpleDateFormat")
public class Act_Image_Show_Grid extends Activity {

    public static String wallFolder = "hottest_wall";
    public static String keyText = "k";
    /**
     * Labels show the month abbreviation, a two-digit day, 12-hour time and the AM/PM marker,
     * using the default locale.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
    /**
     * Raw list of GridImageItem entries; each loadImages call replaces it with a new list instead
     * of clearing it.
     */
    ArrayList imageItems = new ArrayList();
    private ImageListAdapter adapter;
    private TextView nameText;
    private GridView gridView;
    private Typeface titleTypeface;
    private AdView adView;

    /**
     * Decodes str from Base64 (flag 0 is Base64.DEFAULT), then decrypts it with a DES key built
     * from the UTF-8 bytes of ImageTouchListener.cipherKey; mode 2 is Cipher.DECRYPT_MODE. The
     * plaintext bytes become a String in the platform default charset. If one of the caught
     * exceptions occurs, its stack trace is printed and str is returned as it was. Malformed
     * Base64 raises IllegalArgumentException, which is not caught here.
     */
    public static String decrypt(String str) {
        try {
            SecretKey generateSecret = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(ImageTouchListener.cipherKey.getBytes("UTF8")));
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, generateSecret);
            str = new String(cipher.doFinal(Base64.decode(str, 0)));
        } catch (InvalidKeyException e2) {
            e2.printStackTrace();
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        } catch (InvalidKeySpecException e2) {
            e2.printStackTrace();
        } catch (NoSuchAlgorithmException e2) {
            e2.printStackTrace();
        } catch (BadPaddingException e2) {
            e2.printStackTrace();
        } catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
        } catch (IllegalBlockSizeException e2) {
            e2.printStackTrace();
        }
        return str;
    }

    /**
     * Passes url straight to decrypt, so it has the same return-the-input fallback when decryption
     * fails.
     */
    static String resolveUrl(String url) {
        return decrypt(url);
    }

    private void loadImages() {
        // Starts from a fresh list each call; if the folder is missing or cannot be listed, the
        // list stays empty and onResume shows the empty state.
        imageItems = new ArrayList();
        File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/");
        if (file.exists()) {
            // ImageFileFilter decides which files are listed; listFiles returns null on an I/O
            // error, which is handled just below.
            File[] listFiles = file.listFiles(new ImageFileFilter(this));
            if (listFiles == null) {
                return;
            }
            // Files are sorted with ModifiedTimeComparator before labelling, so the grid order is
            // whatever that comparator defines.
            Arrays.sort(listFiles, new ModifiedTimeComparator(this));
            for (int i = 0; i < listFiles.length; i++) {
                // Each entry pairs the formatted lastModified time with the file's absolute path.
                imageItems.add(new GridImageItem(dateFormat.format(new Date(listFiles[i].lastModified())), listFiles[i].getAbsolutePath()));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_grid);

        try {

            adView = (AdView) findViewById(R.id.mainLayout1);

            if (AppConfig.shouldLoadAds(getApplicationContext())) {
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                // With ads off, the banner is collapsed to zero height instead of being removed.
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }


        nameText = (TextView) findViewById(R.id.textName);
        titleTypeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
        nameText.setTypeface(titleTypeface);

    }

    @Override
    protected void onDestroy() {
        // The adapter exists only if an earlier onResume found at least one image.
        if (adapter != null) {
            adapter.refreshImageLoader();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescanning on every resume picks up images saved or deleted while this screen was in the
        // background.
        loadImages();
        gridView = (GridView) findViewById(R.id.gvSaved);
        TextView emptyText = (TextView) findViewById(R.id.txtSaved1);

        if (imageItems.size() >= 1) {
            emptyText.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            // The adapter and the click listener are created only once; later resumes just pass
            // the new list to setItems.
            if (adapter == null) {
                adapter = new ImageListAdapter(this, R.layout.activity_item, imageItems);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(new GridImageClickListener(this));
            } else {

                adapter.setItems(imageItems);
            }

        } else {
            // With zero items, the grid is hidden and the empty-state text is shown; an existing
            // adapter keeps its old list until the next non-empty scan.
            gridView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
        if (adView != null) {
            adView.resume();
        }
    }
}
