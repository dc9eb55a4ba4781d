package app.floating;

import app.prefs.PrefsStore;

import d.f_2;

/**
 * Release hook that saves the view's current offset; the save itself is passed to f_2.c as a
 * callable.
 */
public final class PositionRunnable implements Runnable {

    public final FloatingViewHolder.FloatingViewBuilder builder;
    public final PrefsStore positionStore;

    public PositionRunnable(FloatingViewHolder.FloatingViewBuilder builder, PrefsStore positionStore) {
        this.builder = builder;
        this.positionStore = positionStore;
    }

    @Override
    public final void run() {
        PositionCallable positionCallable = new PositionCallable(builder, positionStore);
        f_2.c(positionCallable);
    }
}
