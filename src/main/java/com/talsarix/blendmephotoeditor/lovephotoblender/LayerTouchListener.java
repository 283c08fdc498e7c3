package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Touching a photo layer selects it for the sliders and the delete button; dragging moves it.
 */
class LayerTouchListener implements View.OnTouchListener {
    private float lastX, lastY;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        // The action is masked, so a second finger's down and up arrive as pointer actions and
        // fall through untouched.
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // Child 0 holds the unblurred bitmap, child 1 the blurred one that is shown.
            ViewGroup layer = (ViewGroup) view;
            // The casts rely on the layer layout: a ViewGroup whose first child is an ImageView
            // holding a BitmapDrawable. Any other layout throws ClassCastException.
            Bitmap bitmap = ((BitmapDrawable) ((ImageView) layer.getChildAt(0)).getDrawable()).getBitmap();
            Act_Main.savedBitmap = bitmap;
            Act_Main.platformImageView = (ImageView) layer.getChildAt(1);
            // The slider range follows addBlurredLayer: a third of the shorter side. As there, the
            // blur listener is detached meanwhile, so moving the slider re-blurs no layer.
            Act_Main.seekBlur.setOnSeekBarChangeListener(null);
            // For example, a 600x900 bitmap allows 0 to 200.
            Act_Main.seekBlur.setMax(Math.min(bitmap.getWidth(), bitmap.getHeight()) / 3);
            // The shown view's content description must hold its blur radius as an integer string,
            // or parseInt throws.
            Act_Main.seekBlur.setProgress(Integer.parseInt(Act_Main.platformImageView.getContentDescription().toString()));
            Act_Main.seekBlur.setOnSeekBarChangeListener(Act_Main.blurSeekListener);
            Act_Main.buttonDelete.setVisibility(View.VISIBLE);
            lastX = event.getRawX();
            lastY = event.getRawY();
            break;
        // This moves by the step since the last event, so lastX and lastY must be updated on every
        // move.
        case MotionEvent.ACTION_MOVE:
            view.setX(view.getX() + event.getRawX() - lastX);
            view.setY(view.getY() + event.getRawY() - lastY);
            lastX = event.getRawX();
            lastY = event.getRawY();
            break;
        }
        return true;
    }
}
