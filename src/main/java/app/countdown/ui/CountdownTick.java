/*
 * Runs one second of a CountDownView's countdown by decrementing the view's shared
 * remainingSeconds. It then either shows the new number and reposts the view's tickRunnable, or
 * removes the view. Only reaching zero schedules the finish notifier; a cancel removes the view
 * without notifying anyone.
 */
package app.countdown.ui;

import com.tools.screenshot.screenrecorder.countdown.CountDownView;

public final class CountdownTick implements Runnable {
    public final CountDownView countdownView;

    public CountdownTick(CountDownView countdownView) {
        this.countdownView = countdownView;
    }

    @Override
    public final void run() {
        // Decrementing first means each tick shows one less than before. Starting from 3, ticks
        // show 2 and then 1, and the third tick reaches 0 and removes the view.
        countdownView.remainingSeconds--;

        // check for cancel or end
        boolean end = countdownView.remainingSeconds <= 0;
        if (end || countdownView.cancelled.get()) {
            countdownView.remove();

            // Checked again because this branch is also taken on cancel; a cancel with seconds
            // still left notifies no listener.
            final boolean finished = countdownView.remainingSeconds <= 0;
            if (finished) {
                // notify listeners after a short delay
                countdownView.handler.postDelayed(
                        new CountdownFinishNotifier(countdownView),
                        500L
                );
            }
        } else {
            // show text and schedule next tick
            countdownView.setText(String.valueOf(countdownView.remainingSeconds));
            countdownView.handler.postDelayed(countdownView.tickRunnable, CountDownView.ONE_SECOND_MILLIS);
        }
    }
}
