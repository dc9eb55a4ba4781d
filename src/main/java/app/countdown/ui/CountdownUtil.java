package app.countdown.ui;

/**
 * Holds a listener helper whose body does nothing.
 */
public final class CountdownUtil {

    public static void notifyListener(CountdownListener listener) {
    }

    /** Empty default body of CountdownListener.onFinished. */
    public static void onFinished(CountdownListener listener) {
    }
}
