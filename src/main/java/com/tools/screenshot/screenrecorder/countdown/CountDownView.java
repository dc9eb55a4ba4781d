/*
 * A text view that counts down from the configured countdown duration in seconds. On inflation it
 * reads the stored duration, shows it as text and posts the tick runnable to a new handler one
 * second later. cancel removes any pending tick, sets the cancelled flag and dismisses the
 * floating holder in timer; remove only logs and then calls cancel.
 */
package com.tools.screenshot.screenrecorder.countdown;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.floating.FloatingViewHolder;
import app.countdown.ui.CountdownListener;
import app.countdown.ui.CountdownTick;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class CountDownView extends AppCompatTextView {
    public final static int DEFAULT_VALUE = 0;
    public final static long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1);
    public int remainingSeconds;
    public Handler handler;
    /**
     * Set to true by cancel and never reset in this class.
     */
    public final AtomicBoolean cancelled;
    public final Collection<CountdownListener> listeners;
    public final Runnable tickRunnable;
    /**
     * Must be assigned by the caller before cancel runs, since cancel calls dismiss on it.
     */
    public FloatingViewHolder timer;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cancelled = new AtomicBoolean(false);
        listeners = new ArrayList<>();
        tickRunnable = new CountdownTick(this);
    }

    public void cancel() {
        timber.log.Timber.d("cancel countdown", new Object[0]);
        // handler is created only in onFinishInflate, so cancel needs inflation to have finished
        // first.
        handler.removeCallbacks(tickRunnable);
        cancelled.set(true);
        timer.dismiss();
    }

    public void remove() {
        timber.log.Timber.d("remove countdown", new Object[0]);
        cancel();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        remainingSeconds = CountdownDurationPreference.getCountdownDuration(getContext());
        setText(String.valueOf(remainingSeconds));
        // The no-argument Handler binds to the looper of the thread that inflates the view, so
        // ticks are posted to that thread.
        handler = new Handler();
        // With a stored duration of 3, the view shows "3" at once and the first tick runs 1000 ms
        // later.
        handler.postDelayed(tickRunnable, ONE_SECOND_MILLIS);
    }
}
