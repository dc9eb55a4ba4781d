/*
 * Activity result callback that, when the SettingsLaunchAction has a listener, passes the Boolean
 * result to it through BooleanConsumer; with no listener the result is dropped.
 */
package app.home;

import java.util.Optional;

public final class FabVisibilityObserver implements androidx.activity.result.ActivityResultCallback {
    public final SettingsLaunchAction state;

    public FabVisibilityObserver(SettingsLaunchAction state) {
        this.state = state;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Optional.ofNullable(this.state.listener).ifPresent(new BooleanConsumer((Boolean) obj));
    }
}
