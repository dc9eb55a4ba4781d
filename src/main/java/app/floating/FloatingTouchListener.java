/*
 * Moves a floating overlay window by dragging and reports taps. onTouch first offers each event to
 * an optional gesture detector that recognises a single tap and calls the click listener. Other
 * events record the window offset and raw finger position on down, shift layoutParams by the
 * finger's travel on move, and run releaseListener on up. The layoutParams object belongs to the
 * caller, so each move changes the same params the window was added with.
 */
package app.floating;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.GestureDetectorCompat;

public class FloatingTouchListener implements View.OnTouchListener {
    public final View view;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public int startLayoutX, startLayoutY;
    public float startRawX;
    public float startRawY;
    public boolean invertY;
    public Runnable releaseListener;
    public GestureDetectorCompat gestureDetector;
    public View.OnClickListener clickListener;

    public FloatingTouchListener(View view, WindowManager.LayoutParams layoutParams) {
        this.view = view;
        this.layoutParams = layoutParams;
        windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Replacing the listener drops any earlier detector; passing null leaves no detector, so taps
     * then fall through to the drag handling.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = null;
        if (clickListener != null) {
            // Only onSingleTapUp returns true, so the detector reports true just on the up event
            // of a tap that stayed within the touch slop; a drag's up event still reaches the
            // switch below.
            gestureDetector = new GestureDetectorCompat(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A recognised tap returns here, so a tap's release does not run releaseListener.
        if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startLayoutX = layoutParams.x;
                startLayoutY = layoutParams.y;
                startRawX = event.getRawX();
                startRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Offsets are measured from the down event rather than the previous move, so
                // rounding does not build up: start x 100, down at raw 50.0, move to raw 80.4
                // gives 100 + 30 = 130.
                layoutParams.x = startLayoutX + Math.round(event.getRawX() - startRawX);
                int deltaY = Math.round(event.getRawY() - startRawY);
                if (invertY) {
                    layoutParams.y = startLayoutY + deltaY;
                } else {
                    // Without invertY the offset falls as the finger moves down: start y 200 and a
                    // raw delta of +30 give 170.
                    layoutParams.y = startLayoutY - deltaY;
                }
                windowManager.updateViewLayout(this.view, layoutParams);
                return true;
            case MotionEvent.ACTION_UP:
                if (releaseListener != null) {
                    releaseListener.run();
                }
                break;
        }
        // Returning false for up and other actions lets the view's own touch handling run too.
        return false;
    }

}
