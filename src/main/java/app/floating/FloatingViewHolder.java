/*
 * Builds and holds a view shown in its own overlay window. The builder resolves which view to
 * show, fills default window params, restores a saved offset, and when dragging is on attaches a
 * FloatingTouchListener that shares those same params. build() returns a holder bound to the
 * system window manager. The holder adds or removes the view, catching and logging any failure,
 * and records the outcome in attached; show, dismiss and remove all route to those two methods.
 */
package app.floating;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.media2.AppHelper;

import app.permission.Permission;

import app.prefs.PrefsStore;

import com.google.common.base.Preconditions;

import timber.log.Timber;

public class FloatingViewHolder {
    public final View view;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    /**
     * Set only by addToWindow and removeFromWindow, so it reflects the last attempt made through
     * this holder.
     */
    public boolean attached = false;

    private FloatingViewHolder(View view, WindowManager.LayoutParams layoutParams, WindowManager windowManager) {
        this.view = view;
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
    }

    public boolean addToWindow() {
        // Cleared first so that a missing permission or a failed add returns false.
        attached = false;
        if (!Permission.forCurrentSdk().isNotGranted(view.getContext())) {
            try {
                windowManager.addView(view, this.layoutParams);
                attached = true;
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
        return attached;
    }

    public void removeFromWindow() {
        try {
            // Removing a view that is not attached throws; it is logged and attached is cleared in
            // either case.
            windowManager.removeView(view);
        } catch (Throwable e) {
            Timber.e(e);
        }
        attached = false;
    }

    /** Shows the view, as addToWindow does. */
    public void show() {
        addToWindow();
    }

    /** Takes the view off the screen, as removeFromWindow does. */
    public void dismiss() {
        removeFromWindow();
    }

    /**
     * Same as dismiss.
     */
    public void remove() {
        removeFromWindow();
    }

    /**
     * Callers set the public fields directly before build(); build() writes back into several of
     * them (targetView, draggable, positionAction, layoutParams), so reusing a builder sees those
     * results.
     */
    public static class FloatingViewBuilder {
        public final Context context;
        public int gravity = Gravity.CENTER;
        public View targetView;
        public WindowManager.LayoutParams layoutParams;
        public Point size;
        public String positionKey;
        public boolean draggable;
        public Runnable positionAction;
        public View.OnClickListener clickListener;
        public boolean invertDrag;
        /** The overlay view under the names other callers use; build() takes it when targetView is unset. */
        public View view;
        public View contentView;
        public boolean touchable;
        public View.OnLongClickListener longClickListener;
        /** A locked position turns dragging off; a locked size keeps the given size. */
        public boolean lockedPosition;
        public boolean lockedSize;
        public Runnable closeListener;
        public Runnable moveListener;

        public FloatingViewBuilder(Context context) {
            this.context = context;
        }

        /**
         * Steps run in order and later ones override earlier ones: a positionKey replaces any
         * positionAction or moveListener set before it, and size is applied even to
         * caller-supplied params.
         */
        public FloatingViewHolder build() {
            if (targetView == null) {
                // Falls back to view, then contentView; if all three are null, the checkNotNull
                // below throws NullPointerException.
                targetView = view != null ? view : contentView;
            }
            if (lockedPosition) {
                draggable = false;
            }
            if (moveListener != null && positionAction == null) {
                positionAction = moveListener;
            }
            // Checked for null here because it runs before the precondition.
            if (targetView != null && longClickListener != null) {
                targetView.setOnLongClickListener(longClickListener);
            }
            Preconditions.checkNotNull(targetView, "Must provide view!");
            // The gravity field only takes effect through these defaults; caller-supplied params
            // keep their own gravity.
            if (layoutParams == null) {
                layoutParams = new WindowManager.LayoutParams();
                layoutParams.format = PixelFormat.TRANSLUCENT;
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = gravity;
                layoutParams.x = 0;
                layoutParams.y = 0;
                // Android O and later require TYPE_APPLICATION_OVERLAY for overlays over other
                // apps and reject older types such as TYPE_PRIORITY_PHONE.
                layoutParams.type = AppHelper.isOreoOrLater() ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
                // The window takes no focus and lets touches outside it pass to windows below,
                // while still being told about those outside touches.
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
            }
            if (size != null) {
                layoutParams.width = size.x;
                layoutParams.height = size.y;
            }
            if (positionKey != null) {
                PrefsStore positionStore = PrefsStore.getInstance(context);
                Point positionPoint = new Point();
                // The stored point defaults to 0,0 when the key has no saved value.
                positionPoint.x = positionPoint.y = 0;
                Point storedPosition = positionStore.getPoint(positionKey, positionPoint);
                layoutParams.x = storedPosition.x;
                layoutParams.y = storedPosition.y;
                // NO_GRAVITY makes the restored x and y plain offsets instead of offsets from the
                // chosen gravity.
                layoutParams.gravity = Gravity.NO_GRAVITY;
                // The saver reads this builder's layoutParams when it runs, so it stores the
                // offset left by the latest drag.
                positionAction = new PositionRunnable(this, positionStore);
            }
            if (draggable) {
                // The listener gets the same layoutParams the holder uses, so drags move the
                // window that addToWindow adds; without draggable, positionAction is attached
                // nowhere here.
                FloatingTouchListener listener = new FloatingTouchListener(targetView, layoutParams);
                listener.setClickListener(clickListener);
                listener.releaseListener = positionAction;
                listener.invertY = invertDrag;
                targetView.setOnTouchListener(listener);
            }
            return new FloatingViewHolder(targetView, layoutParams, (WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        }
    }
}
