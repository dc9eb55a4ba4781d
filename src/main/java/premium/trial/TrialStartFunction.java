package premium.trial;

import com.tools.screenshot.premium.reward.PreferencePremiumStatusTrial;

import java.time.Duration;
import java.util.Optional;

/**
 * Hands a task's duration result to TrialDurationConsumer; a null result does nothing.
 */
public final class TrialStartFunction implements d.d_2 {

    public final PreferencePremiumStatusTrial trial;

    public TrialStartFunction(PreferencePremiumStatusTrial trial) {
        this.trial = trial;
    }

    @Override
    public Object a(d.f_2 task) {
        Optional.ofNullable((Duration) task.f())
                .ifPresent(new TrialDurationConsumer(trial));

        return null;
    }
}
