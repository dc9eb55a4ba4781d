/*
 * Hands one fixed Duration to each DurationObserver it is applied to; TrialTracker.run uses it to
 * send each run's remaining time.
 */
package premium.trial;

import java.time.Duration;
import java.util.function.Consumer;

public final class DurationNotifier implements Consumer<TrialTracker.DurationObserver> {

    public final Duration duration;

    public DurationNotifier(Duration duration) {
        this.duration = duration;
    }

    @Override
    public void accept(TrialTracker.DurationObserver durationObserver) {
        durationObserver.onDurationTick(duration);
    }

}
