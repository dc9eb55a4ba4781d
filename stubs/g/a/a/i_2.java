package g.a.a;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Stand-in for PhotoEditor's internal MultiTouchListener: drags an added view, scales it with two
 * fingers when pinch scaling is on, and reports taps and long presses to the gesture control in w
 * (the library's mOnGestureControl, under the name the shrunk app code sets).
 */
public class i_2 implements View.OnTouchListener {

    /** Told about taps and long presses on the view. */
    public interface OnGestureControl {
        void onClick();

        void onLongClick();
    }

    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 10f;

    public OnGestureControl w;

    private final boolean pinchScalable;
    private float lastX;
    private float lastY;
    private View touchedView;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;

    public i_2(boolean pinchScalable) {
        this.pinchScalable = pinchScalable;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (w != null) {
                        w.onClick();
                    }
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (w != null) {
                        w.onLongClick();
                    }
                }
            });
            // A pinch only scales here; the library's MultiTouchListener also rotates the view by
            // the change in angle between the two fingers.
            scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    if (touchedView != null) {
                        float scale = touchedView.getScaleX() * detector.getScaleFactor();
                        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
                        touchedView.setScaleX(scale);
                        touchedView.setScaleY(scale);
                    }
                    return true;
                }
            });
        }
        touchedView = view;
        gestureDetector.onTouchEvent(event);
        if (pinchScalable) {
            scaleDetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                view.bringToFront();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            default:
                break;
        }
        return true;
    }
}
