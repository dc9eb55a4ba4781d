/*
 * Activity that handles a shortcut click. onCreate registers two document pickers, one per media
 * kind, and builds the view model from the base class factory. It then sends the view model the
 * launching intent as an IntentEvent. runAndFinish lets an action run and then closes the activity
 * whatever the outcome.
 */
package com.tools.screenshot.shortcut.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import e.a.a.c.data.DataSourceBase;
import app.mvi.IntentEvent;
import app.intent.dispatch.Dispatcher;
import app.shortcut.handler.ImageTypeSupplier;
import app.shortcut.handler.PickedUriConsumer;
import app.screen.core.shortcut.ui.ShortcutClickHandler;
import app.shortcut.handler.VideoTypeSupplier;

import java.util.Objects;

public class ShortcutClickHandlerActivity extends Hilt_ShortcutClickHandlerActivity implements ShortcutClickHandler {

    public static final String[] IMAGE_MIME_TYPES = {"image/*"};
    public static final String[] VIDEO_MIME_TYPES = {"video/mp4"};
    public DataSourceBase presenter;
    public Dispatcher sharePermissions;

    public androidx.activity.result.ActivityResultLauncher<String[]> imagePicker;
    public androidx.activity.result.ActivityResultLauncher<String[]> videoPicker;

    /**
     * finish() is in the finally block, so the activity closes even when the runnable throws; the
     * exception still propagates to the caller.
     */
    public final void runAndFinish(Runnable runnable) {
        try {
            runnable.run();
        } finally {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why both pickers are registered here. Each result goes to a PickedUriConsumer paired
        // with the supplier for its media kind.
        imagePicker = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(), new PickedUriConsumer(this, ImageTypeSupplier.INSTANCE));
        videoPicker = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(), new PickedUriConsumer(this, VideoTypeSupplier.INSTANCE));
        // Fails at once if presenter is still null after super.onCreate.
        Objects.requireNonNull(presenter);
        // Scoped to this activity, so the same view model instance survives a configuration
        // change.
        ShortcutClickHandlerViewModel viewModel = new ViewModelProvider(this).get(ShortcutClickHandlerViewModel.class);
        viewModel.observe(this, this);
        // Runs on every onCreate, including recreation after a configuration change, so the
        // retained view model receives the intent again each time.
        viewModel.sendEvent(new IntentEvent(getIntent()));
    }

    @Override
    public void onViewState(Object dataState) {
        onDataReady();
    }

    public void onDataReady() {
    }
}
