/*
 * Renders each view state Lce on the premium status screen. The loading view shows only while the
 * status is LOADING, and ViewStateBinder binds the state whenever the Lce carries data.
 */
package premium.status.listeners;

import androidx.lifecycle.Observer;

import app.databinding.PremiumStatusBinding;
import app.premium.status.viewstate.StatusViewState;
import app.result.Lce;
import app.util.GlHelper;

import androidx.transition.TransitionManager;

import com.tools.screenshot.premium.ui.PremiumStatusFragment;

import java.util.Optional;

public final class ViewStateObserver implements Observer<Lce<StatusViewState>> {

    public final PremiumStatusFragment fragment;

    public ViewStateObserver(PremiumStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Lce<StatusViewState> lce) {
        timber.log.Timber.d("viewState=%s", lce);
        // The transition must begin before the visibility changes below so that they animate; a
        // null transition uses the default AutoTransition.
        TransitionManager.beginDelayedTransition(((PremiumStatusBinding) this.fragment.getBinding()).rootLayout, null);
        GlHelper.setVisible(((PremiumStatusBinding) this.fragment.getBinding()).loadingView,
                lce.status == Lce.LoadStatus.LOADING);
        // A result without data only hides the loading view, and the previous state stays on
        // screen.
        Optional.ofNullable(lce.data).ifPresent(new ViewStateBinder(this.fragment, lce));
    }
}
