/*
 * Holds the empty-list button bar binding while a view exists and clears it when the observed
 * lifecycle reaches destroy.
 */
package com.tools.screenshot.media.ui;

import app.lifecycle.observer.LifecycleObserver;
import app.lifecycle.owner.HostActivity;
import app.databinding.ButtonBarBinding;

public class EmptyMediaListPresenter implements LifecycleObserver {

    public ButtonBarBinding binding;

    @Override
    public void observeLifecycle(HostActivity hostActivity) {
        hostActivity.getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy() {
        // Dropping the binding here keeps it from outliving its views.
        binding = null;
    }
}
