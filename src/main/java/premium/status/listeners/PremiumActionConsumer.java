/*
 * Carries out a status action for the fragment. LOAD_VIEW_STATE reinitializes the view model,
 * OPEN_SETTINGS_TO_CONNECTED_TO_INTERNET calls b(null) on the fragment's rewardedAdLoader, and any
 * other value is ignored.
 */
package premium.status.listeners;

import app.premium.status.viewstate.StatusAction;

import com.tools.screenshot.premium.ui.PremiumStatusFragment;

import java.util.function.Consumer;

public final class PremiumActionConsumer implements Consumer<StatusAction> {

    public final PremiumStatusFragment fragment;

    public PremiumActionConsumer(PremiumStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(StatusAction action) {
        switch (action) {
            case LOAD_VIEW_STATE:
                this.fragment.viewModel.initialize();
                break;

            case OPEN_SETTINGS_TO_CONNECTED_TO_INTERNET:
                this.fragment.rewardedAdLoader.b(null);
                break;
        }
    }
}
