/*
 * Reducer, shared as a stateless INSTANCE, that stores the trial duration in the view state. It
 * turns a null duration into Duration.ZERO, so this setter never writes null.
 */
package premium.status.listeners;

import app.premium.status.viewstate.PremiumStatusViewStateData;

import java.time.Duration;
import java.util.Optional;
import java.util.function.BiConsumer;

public final class TrialDurationSetter implements BiConsumer<Duration, PremiumStatusViewStateData> {

    public static final TrialDurationSetter INSTANCE = new TrialDurationSetter();

    @Override
    public void accept(Duration duration, PremiumStatusViewStateData viewState) {
        viewState.trialDuration = Optional.ofNullable(duration).orElse(Duration.ZERO);
    }
}
