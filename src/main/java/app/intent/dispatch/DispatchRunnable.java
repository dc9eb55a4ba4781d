package app.intent.dispatch;

public final class DispatchRunnable implements Runnable {

    public final c.a.e.d_2 callback;
    public final Object value;

    public DispatchRunnable(c.a.e.d_2 callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        // The second argument is always null here; only the stored value is passed on.
        callback.a(value, null);
    }

}
