/*
 * Runnable that calls onFinished on every listener registered on a CountDownView, in list order.
 * CountdownTick posts it on the view's handler half a second after the count reaches zero.
 */
package app.countdown.ui;

import com.tools.screenshot.screenrecorder.countdown.CountDownView;

public final class CountdownFinishNotifier implements Runnable {
    public final CountDownView countdownView;

    public CountdownFinishNotifier(CountDownView countdownView) {
        this.countdownView = countdownView;
    }

    @Override
    public final void run() {
        for (CountdownListener listener : countdownView.listeners) {
            listener.onFinished();
        }
    }
}
