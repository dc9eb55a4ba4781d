package com.tools.screenshot.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.media.ui.FakeMediaStore;
import com.tools.screenshot.model.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import app.mvi.LoadViewStateEvent;
import app.mvi.ViewStateHandler;
import app.ralvotor.AppItemAdapterItem;
import app.ralvotor.IntentShareTarget;
import app.ralvotor.ItemSelectedEvent;
import app.ralvotor.StartActivityAction;
import app.resolver.InstalledAppsResolver;

/**
 * Sharing a capture opens the picker: it lists the apps that take the share intent, and choosing
 * one starts that app with the capture.
 */
@RunWith(RobolectricTestRunner.class)
public class IntentPackagePickerViewModelTest {

    @Test
    public void listsTheAppsThatTakeTheShareAndStartsTheChosenOne() {
        Context context = ApplicationProvider.getApplicationContext();
        FakeMediaStore.install();
        // The returned uri is what the started intent must carry in EXTRA_STREAM at the end.
        Uri shot = FakeMediaStore.put(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_shot.jpg", null, 100, false);
        ComponentName mailer = new ComponentName("com.example.mail", "com.example.mail.ComposeActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        // The activity must be registered before a filter can be attached to it; together they
        // make it answer queries for image sends.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(mailer);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(mailer, filter);

        IntentPackagePickerViewModel viewModel = new IntentPackagePickerViewModel(new InstalledAppsResolver(context), context);
        // Submitted work runs on the calling thread, so the load completes inside sendEvent.
        viewModel.executor = Runnable::run;
        List<ViewStateHandler> actions = new ArrayList<>();
        // Every emitted action is collected, and only the last one is checked.
        viewModel.viewAction.observeForever(actions::add);

        LoadViewStateEvent load = new LoadViewStateEvent();
        load.launchIntent = IntentPackagePickerActivity.intentForMedia(context, Media.image(shot), IntentShareTarget.SHARE);
        viewModel.sendEvent(load);
        shadowOf(Looper.getMainLooper()).idle();

        // Each row's itemKey is compared with package names, and exactly one row, the registered
        // package, is expected.
        List<String> packages = viewModel.viewState.getValue().apps.stream()
                .map(item -> ((AppItemAdapterItem) item).itemKey).collect(Collectors.toList());
        assertEquals(Collections.singletonList("com.example.mail"), packages);

        // Selection goes through onEvent, while the load went through sendEvent.
        viewModel.onEvent(new ItemSelectedEvent(viewModel.viewState.getValue().apps.get(0)));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(actions.get(actions.size() - 1) instanceof StartActivityAction);
        Intent started = ((StartActivityAction) actions.get(actions.size() - 1)).intent;
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("com.example.mail", started.getPackage());
        // The started intent is the share intent narrowed to the chosen package, still carrying
        // the image uri.
        assertEquals(shot, started.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
