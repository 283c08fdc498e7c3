package com.talsarix.blendmephotoeditor.lovephotoblender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the touched view (a sticker or the text image): it moves by the finger's offset from
 * where the touch went down.
 */
class ImageTouchListener implements View.OnTouchListener {
    // Key for Act_Image_Show_Grid.decrypt; a hidden string, left empty.
    static String cipherKey = "";
    private float downX, downY, startX, startY;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // Raw coordinates, since the view itself moves under the finger.
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            downX = event.getRawX();
            downY = event.getRawY();
            startX = v.getX();
            startY = v.getY();
            break;
        // The view moves by the offset from the down point, not from the last move, so small steps
        // do not add up over a drag.
        case MotionEvent.ACTION_MOVE:
            v.setX(startX + event.getRawX() - downX);
            v.setY(startY + event.getRawY() - downY);
            break;
        }
        // Returning true on ACTION_DOWN is what keeps the MOVE events of the gesture coming to
        // this view.
        return true;
    }
}
