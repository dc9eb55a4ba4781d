/*
 * Callback that a CountDownView's listeners implement to hear that the countdown finished.
 */
package app.countdown.ui;

public interface CountdownListener {

    void onFinished();
}
