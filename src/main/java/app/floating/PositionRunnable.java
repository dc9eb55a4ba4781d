package app.floating;

import app.prefs.PrefsStore;

import bolts.Task;

/**
 * Release hook that saves the view's current offset; the save itself is passed to Task.callInBackground as a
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
        Task.callInBackground(positionCallable);
    }
}
