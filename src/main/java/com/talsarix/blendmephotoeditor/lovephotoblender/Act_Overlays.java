/*
 * Shows an image taken from a static field of Act_Edit_Image and lets the user blend an overlay
 * drawable on top of it at an adjustable alpha. onCreate binds the views, sets up the banner ad
 * and stores the shared bitmap in sourceBitmap. It then calls loadOpacityPreviews, which blends
 * each of the thirty opacity_b drawables over a 100 by 100 crop of the image and uses each result
 * as that overlay's button background. applyOverlay does the same blend at full size and shows it
 * in the main ImageView. Both paths go through blendBitmaps, which stacks two drawables and draws
 * the top one with the alpha held in defaultOpacity. Click, seek bar and touch handling is handed
 * to separate listener objects, each built with this activity.
 */
package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * ClickableViewAccessibility is suppressed because onCreate attaches an OnTouchListener to
 * compareButton; lint flags touch listeners on views that do not also handle performClick.
 */
@SuppressLint("ClickableViewAccessibility")
public class Act_Overlays extends Activity {
    /**
     * Full-size overlay decoded by applyOverlay and replaced on each call; it is not resized here,
     * because blendBitmaps stretches it to the source's bounds.
     */
    Bitmap overlayBitmap;
    /**
     * The unmodified input image. Every full-size blend starts from it, so choosing a new overlay
     * replaces the previous one instead of stacking on top of it.
     */
    Bitmap sourceBitmap;
    /**
     * Main preview; shows sourceBitmap at first and the blended result after applyOverlay.
     */
    ImageView platformImageView;
    /**
     * Latest blend result. onCreate sets it to the same object as sourceBitmap, so before any
     * overlay is applied it refers to the input image itself, not a copy.
     */
    Bitmap blendedBitmap;
    /**
     * Alpha for the overlay layer, on the 0 to 255 scale of Drawable.setAlpha. With 80 the overlay
     * is drawn at about 31 percent strength (80 / 255 ≈ 0.31). The seek bar also starts at this
     * value.
     */
    int defaultOpacity = 80;
    /**
     * Banner ad view. Both of its assignments are inside the try block in onCreate, so the
     * lifecycle methods check it for null before using it.
     */
    private AdView adView;
    /**
     * thumbnailBitmap is the single 100 by 100 crop of the source that all thirty previews share.
     * opacityBitmap and previewBitmap are scratch fields overwritten for every preview, so after
     * loadOpacityPreviews they hold only the last one built.
     */
    private Bitmap thumbnailBitmap, opacityBitmap, previewBitmap;
    private Typeface typeface;
    private Animation slideInAnimation;
    private RelativeLayout endViewLayout;
    /**
     * Thirty preview buttons in a fixed order: opacityButtonN gets the preview built from the
     * opacity_b_N drawable and the listener class with the same number.
     */
    private Button doneButton, opacityButton1, opacityButton2, opacityButton3, opacityButton4,
            opacityButton5, opacityButton6, opacityButton7, opacityButton8, opacityButton9, opacityButton10, opacityButton11,
            opacityButton12, opacityButton13, opacityButton14, opacityButton15, opacityButton16, opacityButton17, opacityButton18,
            opacityButton19, opacityButton20, opacityButton21, opacityButton22, opacityButton23, opacityButton24, opacityButton25,
            opacityButton26, opacityButton27, opacityButton28, opacityButton29, opacityButton30, compareButton;
    private TextView nameTextView;
    /**
     * Its range is set to 0 to 255 in onCreate, so any progress value is also a valid drawable
     * alpha.
     */
    private SeekBar opacitySeekBar;
    public static String tag = "h";

    //adding border for low opacity icons in select overlay
    private Bitmap addBorder(Bitmap resource, int borderSize, int color) {
        // The result is borderSize pixels larger on every side, so a 100 by 100 preview with
        // borderSize 3 becomes 106 by 106. The source's bitmap config is reused; for output from
        // blendBitmaps that config is ARGB_8888.
        Bitmap dest = Bitmap.createBitmap(resource.getWidth() + borderSize * 2,
                resource.getHeight() + borderSize * 2, resource.getConfig());
        // Drawing on this canvas writes directly into the pixels of dest.
        Canvas canvas = new Canvas(dest);
        // The whole canvas is filled first and the image is drawn over its center, so only a frame
        // of borderSize pixels keeps this color. The previews pass Color.WHITE (0xFFFFFFFF), which
        // is opaque white.
        canvas.drawColor(color);
        // Offsetting by borderSize on both axes centers the image inside the frame. It has to come
        // after drawColor, which fills the whole canvas and would otherwise cover the image.
        canvas.drawBitmap(resource, borderSize, borderSize, null);
        return dest;
    }


    /**
     * Returns a new ARGB_8888 bitmap the size of background, with foreground drawn over it at the
     * given alpha; neither input bitmap is drawn into. opacityLevel goes to Drawable.setAlpha, so
     * 0 leaves only the background visible and 255 draws the foreground at its own full opacity.
     */
    Bitmap blendBitmaps(Bitmap background, Bitmap foreground, int opacityLevel) {
        Bitmap blendedResult = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Drawable[] layers = new Drawable[2];
        // LayerDrawable draws its layers in array order, so index 0 is the bottom layer and index
        // 1 is drawn on top of it.
        layers[0] = new BitmapDrawable(background);
        layers[1] = new BitmapDrawable(foreground);
        // Only the top layer gets the alpha; the background layer stays fully opaque.
        layers[1].setAlpha(opacityLevel);

        LayerDrawable layerDrawable = new LayerDrawable(layers);
        Canvas blendCanvas = new Canvas(blendedResult);
        // Both layers receive these bounds, which cover the full canvas, so the foreground is
        // stretched to the background's size without keeping its aspect ratio. For example, a 1080
        // by 1080 overlay over a 720 by 1280 image is drawn at 720 by 1280.
        layerDrawable.setBounds(0, 0, blendCanvas.getWidth(), blendCanvas.getHeight());
        layerDrawable.draw(blendCanvas);

        return blendedResult;
    }

    //setting opacity images
    @SuppressLint("NewApi")
    public void loadOpacityPreviews() {
        // extractThumbnail center-crops and scales, so a 4000 by 3000 source keeps its central
        // 3000 by 3000 square, shrunk to 100 by 100. This one thumbnail is the background for all
        // thirty previews, and it needs sourceBitmap to be set before this method runs.
        thumbnailBitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
        // Each of the thirty blocks that follow runs the same steps. It decodes opacity_b_N, crops
        // it to 100 by 100, blends it at defaultOpacity, adds a 3 pixel white frame and sets the
        // 106 by 106 result as opacityButtonN's background. The alpha is read when this method
        // runs, so the previews show defaultOpacity as it is at that moment.
        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_1);
        // Cropping the overlay to the same 100 by 100 size as the thumbnail means blendBitmaps
        // does not have to stretch it, so the preview shows the overlay's central square at its
        // own proportions.
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        // The thumbnail is the bottom layer and the overlay the top one, the same order
        // applyOverlay uses at full size.
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        // View.setBackground exists only from API 16 (JELLY_BEAN), and older versions only have
        // setBackgroundDrawable. Because of this branch, the NewApi lint warning is suppressed on
        // this method.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton1.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton1.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        // Same sequence for the second overlay. opacityBitmap and previewBitmap are overwritten
        // here, while the BitmapDrawable already given to opacityButton1 keeps its own reference
        // to the earlier preview.
        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_2);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton2.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton2.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_3);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton3.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton3.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_4);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton4.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton4.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_5);

        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton5.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton5.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_6);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton6.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton6.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_7);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton7.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton7.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_8);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton8.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton8.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_9);

        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton9.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton9.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_10);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton10.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton10.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_11);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton11.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton11.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_12);

        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton12.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton12.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }
        // From here on the blocks differ only in the drawable id and the target button, so each
        // button's preview matches its number.
        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_13);

        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton13.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton13.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_14);

        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton14.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton14.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_15);

        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton15.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton15.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_16);

        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton16.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton16.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_17);

        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton17.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton17.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_18);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton18.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton18.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_19);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton19.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton19.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_20);

        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton20.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton20.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_21);

        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton21.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton21.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_22);

        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton22.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton22.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_23);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton23.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton23.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_24);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton24.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton24.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_25);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton25.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton25.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_26);

        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton26.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton26.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_27);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton27.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton27.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_28);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton28.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton28.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_29);
        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton29.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton29.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

        // Last of the thirty blocks. Adding an overlay means adding a drawable, a button field,
        // its findViewById lookup, a block like this one and a listener registration in onCreate.
        opacityBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.opacity_b_30);

        opacityBitmap = ThumbnailUtils.extractThumbnail(opacityBitmap, 100, 100);
        previewBitmap = blendBitmaps(thumbnailBitmap, opacityBitmap, defaultOpacity);
        previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            opacityButton30.setBackgroundDrawable(new BitmapDrawable(this.getResources(), previewBitmap));
        } else {
            opacityButton30.setBackground(new BitmapDrawable(this.getResources(), previewBitmap));
        }

    }

    //applies overlay to main image
    public void applyOverlay(int res) {
        // The chosen drawable is decoded at full resolution on every call, with no caching; res
        // must be a drawable resource id.
        overlayBitmap = BitmapFactory.decodeResource(this.getResources(), res);
        // Blends onto sourceBitmap rather than onto the previous blendedBitmap, so repeated calls
        // swap the overlay instead of piling overlays up. The alpha is defaultOpacity as it is at
        // the time of the call.
        blendedBitmap = blendBitmaps(sourceBitmap, overlayBitmap, defaultOpacity);
        platformImageView.setImageBitmap(blendedBitmap);
        // The opacity seek bar is made visible once an overlay has been applied.
        opacitySeekBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal and the fullscreen flag are set before setContentView, because
        // requestWindowFeature throws if it is called after content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_overlays);
        try {
            // AppConfig.shouldLoadAds chooses between loading a banner and collapsing the ad slot.
            // The request is built with a test device id and is tagged for child-directed
            // treatment.
            if (AppConfig.shouldLoadAds(getApplicationContext())) {
                adView = (AdView)findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView)findViewById(R.id.mainLayout1);
                // Setting the layout height to 0 hides the ad slot without removing the view, so
                // adView is still assigned and the lifecycle methods still reach it.
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) { }
        // Any exception thrown in the ad block above is dropped, so the rest of the screen setup
        // runs either way. This panel starts invisible here and is shown again further down with
        // an animation.
        endViewLayout = (RelativeLayout) findViewById(R.id.relativeEndView);
        endViewLayout.setVisibility(View.INVISIBLE);

        // All of these lookups must finish before loadOpacityPreviews and the listener
        // registrations below, because both dereference these fields.
        platformImageView = (ImageView) findViewById(R.id.imageViewPlatform);
        doneButton = (Button) findViewById(R.id.buttonDone);
        opacitySeekBar = (SeekBar) findViewById(R.id.seekBorderSize);
        nameTextView = (TextView) findViewById(R.id.textName);


        compareButton = (Button) findViewById(R.id.buttonCompare);
        // Each lookup pairs a field with the layout id of the same number, and loadOpacityPreviews
        // later uses that number to choose the drawable for the button.
        opacityButton1 = (Button) findViewById(R.id.button_opacity1);
        opacityButton2 = (Button) findViewById(R.id.button_opacity2);
        opacityButton3 = (Button) findViewById(R.id.button_opacity3);
        opacityButton4 = (Button) findViewById(R.id.button_opacity4);
        opacityButton5 = (Button) findViewById(R.id.button_opacity5);
        opacityButton6 = (Button) findViewById(R.id.button_opacity6);
        opacityButton7 = (Button) findViewById(R.id.button_opacity7);
        opacityButton8 = (Button) findViewById(R.id.button_opacity8);
        opacityButton9 = (Button) findViewById(R.id.button_opacity9);
        opacityButton10 = (Button) findViewById(R.id.button_opacity10);
        opacityButton11 = (Button) findViewById(R.id.button_opacity11);
        opacityButton12 = (Button) findViewById(R.id.button_opacity12);
        opacityButton13 = (Button) findViewById(R.id.button_opacity13);
        opacityButton14 = (Button) findViewById(R.id.button_opacity14);
        opacityButton15 = (Button) findViewById(R.id.button_opacity15);
        opacityButton16 = (Button) findViewById(R.id.button_opacity16);
        opacityButton17 = (Button) findViewById(R.id.button_opacity17);
        opacityButton18 = (Button) findViewById(R.id.button_opacity18);
        opacityButton19 = (Button) findViewById(R.id.button_opacity19);
        opacityButton20 = (Button) findViewById(R.id.button_opacity20);
        opacityButton21 = (Button) findViewById(R.id.button_opacity21);
        opacityButton22 = (Button) findViewById(R.id.button_opacity22);
        opacityButton23 = (Button) findViewById(R.id.button_opacity23);
        opacityButton24 = (Button) findViewById(R.id.button_opacity24);
        opacityButton25 = (Button) findViewById(R.id.button_opacity25);
        opacityButton26 = (Button) findViewById(R.id.button_opacity26);
        opacityButton27 = (Button) findViewById(R.id.button_opacity27);
        opacityButton28 = (Button) findViewById(R.id.button_opacity28);
        opacityButton29 = (Button) findViewById(R.id.button_opacity29);
        opacityButton30 = (Button) findViewById(R.id.button_opacity30);

        // Loading Animation
        slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.drawable.xml_up);

        // The panel is made visible before the animation starts, so the slide-in can be seen.
        endViewLayout.setVisibility(View.VISIBLE);
        endViewLayout.startAnimation(slideInAnimation);

        // The image must be non-null at this point, because loadOpacityPreviews and applyOverlay
        // both read its size.
        sourceBitmap = Act_Edit_Image.sharedBitmap;
        blendedBitmap = Act_Edit_Image.sharedBitmap;
        platformImageView.setImageBitmap(sourceBitmap);

        // 255 is the top of the Drawable alpha range used by blendBitmaps, so each seek bar
        // position is also a valid alpha. Progress starts at defaultOpacity, which is 80.
        opacitySeekBar.setMax(255);
        opacitySeekBar.setProgress(defaultOpacity);

        // The font is loaded from the asset path kept in AppConfig and is applied only to
        // nameTextView.
        typeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
        nameTextView.setTypeface(typeface);

        // Runs only after sourceBitmap is set and all thirty buttons are found, because it needs
        // both. It decodes and blends thirty images on the main thread before any listener is
        // attached.
        loadOpacityPreviews();
        // Each button gets its own listener class, matched by number to its preview, and each
        // listener is built with this activity.
        opacityButton1.setOnClickListener(new OverlayOpacity1Listener(this));
        opacityButton2.setOnClickListener(new OverlayOpacity2Listener(this));
        opacityButton3.setOnClickListener(new OverlayOpacity3Listener(this));
        opacityButton4.setOnClickListener(new OverlayOpacity4Listener(this));
        opacityButton5.setOnClickListener(new OverlayOpacity5Listener(this));
        opacityButton6.setOnClickListener(new OverlayOpacity6Listener(this));
        opacityButton7.setOnClickListener(new OverlayOpacity7Listener(this));
        opacityButton8.setOnClickListener(new OverlayOpacity8Listener(this));
        opacityButton9.setOnClickListener(new OverlayOpacity9Listener(this));
        opacityButton10.setOnClickListener(new OverlayOpacity10Listener(this));
        opacityButton11.setOnClickListener(new OverlayOpacity11Listener(this));
        opacityButton12.setOnClickListener(new OverlayOpacity12Listener(this));
        opacityButton13.setOnClickListener(new OverlayOpacity13Listener(this));
        opacityButton14.setOnClickListener(new OverlayOpacity14Listener(this));
        opacityButton15.setOnClickListener(new OverlayOpacity15Listener(this));
        opacityButton16.setOnClickListener(new OverlayOpacity16Listener(this));
        opacityButton17.setOnClickListener(new OverlayOpacity17Listener(this));
        opacityButton18.setOnClickListener(new OverlayOpacity18Listener(this));
        opacityButton19.setOnClickListener(new OverlayOpacity19Listener(this));
        opacityButton20.setOnClickListener(new OverlayOpacity20Listener(this));
        opacityButton21.setOnClickListener(new OverlayOpacity21Listener(this));
        opacityButton22.setOnClickListener(new OverlayOpacity22Listener(this));
        opacityButton23.setOnClickListener(new OverlayOpacity23Listener(this));
        opacityButton24.setOnClickListener(new OverlayOpacity24Listener(this));
        opacityButton25.setOnClickListener(new OverlayOpacity25Listener(this));
        opacityButton26.setOnClickListener(new OverlayOpacity26Listener(this));
        opacityButton27.setOnClickListener(new OverlayOpacity27Listener(this));
        opacityButton28.setOnClickListener(new OverlayOpacity28Listener(this));
        opacityButton29.setOnClickListener(new OverlayOpacity29Listener(this));
        opacityButton30.setOnClickListener(new OverlayOpacity30Listener(this));

        // The seek bar, done button and compare button are wired last. The compare button takes
        // raw touch events instead of clicks.
        opacitySeekBar.setOnSeekBarChangeListener(new OverlaySeekBarListener(this));
        doneButton.setOnClickListener(new OverlayApplyListener(this));
        compareButton.setOnTouchListener(new OverlayPreviewTouchListener(this));
    }

    @Override
    public void onDestroy() {
        // Releases the ad before the activity is torn down. The null check covers the case where
        // the ad setup in onCreate never assigned adView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause, and onResume resumes it only after
        // super.onResume, the mirror of this order.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumed only after the activity itself has resumed; the null check matches the one in
        // onPause.
        if (adView != null) {
            adView.resume();
        }
    }
}
