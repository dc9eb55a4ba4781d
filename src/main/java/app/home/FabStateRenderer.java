/*
 * Applies a HomeViewStateV2 to the settings screen: the auto-start checkbox and the extended FAB's
 * icon, text and background color, all inside one delayed transition so the changes animate.
 */
package app.home;

import androidx.core.content.ContextCompat;

import app.databinding.SettingsBinding;
import app.mvi.ViewStateView;
import androidx.transition.TransitionManager;

public class FabStateRenderer implements ViewStateView {
    public final SettingsBinding binding;

    public FabStateRenderer(SettingsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void render(Object obj) {
        HomeViewStateV2 homeViewStateV2 = (HomeViewStateV2) obj;
        // Must run before the view changes below so the transition captures the starting layout.
        TransitionManager.beginDelayedTransition(this.binding.rootLayout, null);
        this.binding.checkBox.setChecked(homeViewStateV2.autoStartEnabled);
        FabViewState fabViewState = homeViewStateV2.fabViewState;
        SettingsBinding settingsBinding = this.binding;
        settingsBinding.extendedFab.setIcon(fabViewState.icon.resolve(settingsBinding.rootLayout.getContext()));
        fabViewState.text.apply(this.binding.extendedFab);
        SettingsBinding settingsBinding2 = this.binding;
        // fabViewState.color is a color resource id, resolved here against the layout's context.
        settingsBinding2.extendedFab.setBackgroundColor(ContextCompat.getColor(settingsBinding2.rootLayout.getContext(), fabViewState.color));
    }
}
