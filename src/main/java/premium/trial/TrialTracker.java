/*
 * Runnable that, on each run, measures the time left on a trial's reward and pushes it to
 * registered DurationObservers. When c.d0.f_2.D returns true for that time, shouldShutdown is set
 * and observers still receive the value. The next run then cancels the future and shuts the
 * executor down. The trial field must be set before run is called.
 */
package premium.trial;

import com.tools.screenshot.premium.reward.PreferencePremiumStatusTrial;

import app.cache.listener.ListenerSet;
import app.cache.listener.ListenerSets;

import java.time.Duration;
import java.util.Optional;
import java.util.function.Consumer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public class TrialTracker implements Runnable, ListenerSet<TrialTracker.DurationObserver> {

    public final ListenerSet<DurationObserver> delegate = ListenerSets.createCopyOnWrite();
    public ScheduledFuture<?> scheduledFuture;
    public ScheduledExecutorService executor;
    public PreferencePremiumStatusTrial trial;
    /**
     * Set by run after the check and read first on the next run, so stopping happens one run
     * later.
     */
    public final AtomicBoolean shouldShutdown = new AtomicBoolean(false);

    @Override
    public void removeListener(DurationObserver premiumStatusListener) {
        delegate.removeListener(premiumStatusListener);

    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public void addListener(DurationObserver observer) {
        delegate.addListener(observer);
    }

    public void stopThread() {
        timber.log.Timber.d("stopping duration thread");

        // A null future is skipped, so stopThread works before anything is scheduled and when
        // called twice.
        Optional.ofNullable(scheduledFuture).
                ifPresent(CancelTask.instance);
        scheduledFuture = null;
        timber.log.Timber.v("scheduledFuture is canceled");

        // shutdownNow interrupts tasks still running on the executor and drops queued ones; the
        // executor field itself is kept.
        Optional.ofNullable(executor).
                ifPresent(
                        ExecutorService::shutdownNow
                );

        scheduledFuture = null;
        timber.log.Timber.v("scheduled service is shutdown");
    }

    @Override
    public void run() {
        if (shouldShutdown.get()) {
            timber.log.Timber.d("shouldShutdownThread=true");
            stopThread();
        } else {
            // An expiry 90 seconds after c.d0.f_2.I() gives PT1M30S; a past expiry gives a
            // negative duration.
            Duration duration = Duration.between(c.d0.f_2.I(), trial.getRewardExpireDateTime());

            timber.log.Timber.v("duration left=%s", duration);

            if (c.d0.f_2.D(duration)) {
                timber.log.Timber.d("premium upgrade reward has expired");
                shouldShutdown.set(true);
            }
            // Runs on the same pass that sets shouldShutdown, so observers receive the final
            // duration.
            delegate.forEach(new DurationNotifier(duration));
        }
    }

    @Override
    public void add(DurationObserver observer) {
        addListener(observer);
    }

    @Override
    public void remove(DurationObserver observer) {
        removeListener(observer);
    }

    @Override
    public void forEach(Consumer<DurationObserver> action) {
        delegate.forEach(action);
    }

    /**
     * Receives the remaining time on each run, which can be zero or negative on the last one.
     */
    public interface DurationObserver {
        void onDurationTick(Duration durationMillis);
    }

}
