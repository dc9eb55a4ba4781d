/*
 * Saves the floating window's current offset under the builder's positionKey. It reads
 * builder.layoutParams when call() runs, the same object that drags change, so the latest x and y
 * are stored; it returns null because the result type is Void.
 */
package app.floating;

import android.graphics.Point;
import android.view.WindowManager;

import app.prefs.PrefsStore;

import java.util.concurrent.Callable;

public final class PositionCallable implements Callable<Void> {

    public final FloatingViewHolder.FloatingViewBuilder builder;
    public final PrefsStore positionStore;

    public PositionCallable(FloatingViewHolder.FloatingViewBuilder builder, PrefsStore positionStore) {
        this.builder = builder;
        this.positionStore = positionStore;
    }

    @Override
    public final Void call() {
        Point point = new Point();
        WindowManager.LayoutParams layoutParams = builder.layoutParams;
        point.x = layoutParams.x;
        point.y = layoutParams.y;
        positionStore.putPoint(builder.positionKey, point);
        return null;
    }
}
