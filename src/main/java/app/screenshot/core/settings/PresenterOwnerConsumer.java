/*
 * Consumer that adds the presenter's backCallback to the owner activity's back dispatcher, with
 * the owner as the LifecycleOwner.
 */
package app.screenshot.core.settings;

import com.tools.screenshot.settings.SettingsFragmentPresenter;

import app.lifecycle.owner.HostActivity;

import java.util.function.Consumer;

/**
 * Registers the presenter's back callback with the owner's activity for the owner's lifetime.
 */
public final class PresenterOwnerConsumer implements Consumer<HostActivity> {

    public final SettingsFragmentPresenter presenter;

    public PresenterOwnerConsumer(SettingsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(HostActivity owner) {
        // Tying the callback to the owner's lifecycle means the dispatcher only invokes it while
        // the owner is started. It is removed when the owner is destroyed.
        owner.getActivity().getOnBackPressedDispatcher().addCallback(owner, presenter.backCallback);
    }
}
