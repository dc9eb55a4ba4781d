/*
 * Computes the time left on a trial as the Duration from the value of c.d0.f_2.I() to the trial's
 * reward expiry; it is negative when the expiry is earlier.
 */
package premium.trial;

import com.tools.screenshot.premium.reward.PreferencePremiumStatusTrial;

import java.time.Duration;

import java.util.concurrent.Callable;

public final class RemainingDurationCallable implements Callable<Duration> {

    public final PreferencePremiumStatusTrial trial;

    public RemainingDurationCallable(PreferencePremiumStatusTrial trial) {
        this.trial = trial;
    }

    @Override
    public Duration call() {
        return Duration.between(c.d0.f_2.I(), trial.getRewardExpireDateTime());
    }

}
