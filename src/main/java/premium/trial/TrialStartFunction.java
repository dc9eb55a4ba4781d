/*
 * Bolts continuation that passes a task's non-null Duration result to TrialDurationConsumer. A
 * null result, as bolts gives for a failed task, does nothing.
 */
package premium.trial;

import com.tools.screenshot.premium.reward.PreferencePremiumStatusTrial;

import java.time.Duration;
import java.util.Optional;

public final class TrialStartFunction implements bolts.Continuation {

    public final PreferencePremiumStatusTrial trial;

    public TrialStartFunction(PreferencePremiumStatusTrial trial) {
        this.trial = trial;
    }

    @Override
    public Object then(bolts.Task task) {
        Optional.ofNullable((Duration) task.getResult())
                .ifPresent(new TrialDurationConsumer(trial));

        return null;
    }
}
