/*
 * Given a remaining trial duration, starts the trial's duration tracker or skips it, then notifies
 * the tracker's observers.
 */
package premium.trial;

import com.tools.screenshot.premium.reward.PreferencePremiumStatusTrial;

import java.time.Duration;
import java.util.function.Consumer;

public final class TrialDurationConsumer implements Consumer<Duration> {

    public final PreferencePremiumStatusTrial trial;

    public TrialDurationConsumer(PreferencePremiumStatusTrial trial) {
        this.trial = trial;
    }

    @Override
    public void accept(Duration duration) {

        try {

            // The tracker starts only when c.d0.f_2.D returns false; otherwise a log line is
            // written.
            if (!c.d0.f_2.D(duration)) {
                trial.startDurationTracker();
            } else {
                timber.log.Timber.d("duration=%s is not positive. Skipping starting tracker", duration);
            }

        } finally {
            // Observers get the duration from the finally block, so they are told even when
            // starting the tracker throws.
            trial.durationTracker.delegate.forEach(new DurationListener(duration));
        }
    }

}
