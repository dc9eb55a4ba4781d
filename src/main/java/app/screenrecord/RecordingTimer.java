/*
 * Counts recording seconds and reports them to a listener set. onRecordingStarted resets the
 * counter and posts this object to repeat once a second. Each run adds one only while recording
 * and not paused, so pausing freezes the count and resuming continues it. An error or a chosen
 * location resets the state and stops the queue. State sits in atomics because ticks run on the
 * queue's thread while callbacks may come from others.
 */
package app.screenrecord;

import app.cache.listener.ListenerSet;
import app.cache.listener.ListenerSets;
import app.thread.queue.HandlerTaskQueue;
import app.thread.queue.TaskQueue;

import timber.log.Timber;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RecordingTimer implements Runnable, RecorderListener, ListenerAware {

    public final TaskQueue timer = new HandlerTaskQueue("RecordingDuration");
    /**
     * Copy-on-write by default; setListener replaces the whole set.
     */
    public ListenerSet<RecorderListener> listener = ListenerSets.createCopyOnWrite();
    public final AtomicBoolean recording = new AtomicBoolean(false);
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicInteger elapsedSeconds = new AtomicInteger(0);

    @Override
    public void onError(Throwable error) {
        resetState();
    }

    @Override
    public void onLocationChosen(RecordingOutput output) {
        resetState();
    }

    @Override
    public void onRecordingResumed() {
        Timber.v("onRecordingResumed");
        paused.set(false);
    }

    @Override
    public void onResumeError(Throwable error) {
        RecorderListeners.dispatchResumeError(this, error);
    }

    public final void resetState() {
        recording.set(false);
        // Paused is set true so a tick already queued counts nothing after a reset.
        paused.set(true);
        elapsedSeconds.set(0);
        timer.stop();
    }

    @Override
    public void onRecordingStarted() {
        Timber.v("onRecordingStarted");
        // Resetting first zeroes the count and stops any earlier run before the queue is started
        // again.
        resetState();
        timer.start2();
        // Flags are set before posting so the first tick counts: after three ticks listeners have
        // seen 1, 2 and 3.
        recording.set(true);
        paused.set(false);
        timer.postRepeating(this, 1L, TimeUnit.SECONDS);
    }

    @Override
    public void onStartError(Throwable error) {
        RecorderListeners.dispatchStartError(this, error);
    }

    @Override
    public void onRecordingPaused() {
        Timber.v("onRecordingPaused");
        paused.set(true);
    }


    @Override
    public void setListener(ListenerSet<RecorderListener> listenerSet) {
        this.listener = listenerSet;
    }

    @Override
    public void run() {
        if (recording.get() && !paused.get()) {
            int elapsed = elapsedSeconds.incrementAndGet();
            // If this timer is itself in the set, its onDurationUpdated goes to RecorderListeners
            // and does nothing more.
            listener.forEach(new NotifyDurationConsumer(elapsed));
            Timber.v("onRecordingDurationUpdated(%d)", elapsed);
        }
    }

    @Override
    public void onStopError(Throwable error) {
        RecorderListeners.dispatchStopError(this, error);
    }

    @Override
    public void onSetupError(Throwable error) {
        RecorderListeners.dispatchSetupError(this, error);
    }

    @Override
    public void onDurationUpdated(long seconds) {
        RecorderListeners.dispatchDurationUpdated(this, seconds);
    }
}
