/*
 * Hands one fixed Duration to each DurationObserver it is applied to; TrialDurationConsumer uses
 * it to send the starting remaining time.
 */
package premium.trial;

import java.time.Duration;
import java.util.function.Consumer;

public final class DurationListener implements Consumer<TrialTracker.DurationObserver> {

    public final Duration duration;

    public DurationListener(Duration duration) {
        this.duration = duration;
    }

    @Override
    public void accept(TrialTracker.DurationObserver durationObserver) {
        durationObserver.onDurationTick(duration);
    }

}
