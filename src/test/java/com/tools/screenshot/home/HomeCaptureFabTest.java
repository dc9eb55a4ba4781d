/*
 * Wires the home view model to a capture-service router and a preference store that share the
 * default preferences, renders its state into the extended button and sends one load event. The
 * button's text is then checked before and after the run-status key is written directly into those
 * preferences. Besides this test, the class provides the settle helper that the other home tests
 * use to wait for background results to reach the main thread.
 */
package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.tools.screenshot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.databinding.FragmentHomeBinding;
import app.home.FabStateRenderer;
import app.lifecycle.owner.ActivityContextHandler;
import app.mvi.LoadViewStateEvent;
import app.repository.CaptureServiceRouter;
import app.service.capture.PreferenceStore;

/**
 * The home tab's extended button offers to start capture while the service is stopped and to stop
 * it once the service runs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCaptureFabTest {

    @Test
    public void fabFollowsTheCaptureServiceRunStatus() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(activity.getLayoutInflater(), null, false);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);

        // Both collaborators read the same preferences object, so writing the run-status key later
        // reaches the view model's state.
        HomeViewModelV2 viewModel = new HomeViewModelV2(new CaptureServiceRouter(preferences),
                new PreferenceStore(preferences, activity));
        // An inline executor runs the view model's work on the test thread.
        viewModel.executor = Runnable::run;
        viewModel.hostDelegate.attachHost(new ActivityContextHandler(activity));
        viewModel.hostDelegate.setCallback(viewModel);
        viewModel.observeState(activity, new FabStateRenderer(binding));
        viewModel.sendEvent(new LoadViewStateEvent());
        settle();
        assertEquals("Start capture", binding.extFabToggleCaptureService.getText().toString());

        // The key is written directly and no event is sent; the button updates because the state
        // follows the preferences, and commit() writes synchronously.
        preferences.edit().putBoolean("prefCaptureServiceRunStatus", true).commit();
        settle();
        assertEquals("Stop capture", binding.extFabToggleCaptureService.getText().toString());
    }

    /** Lets the background tasks finish and their results reach the main thread. */
    static void settle() throws InterruptedException {
        // Twenty rounds of 25 ms give background work about half a second, and every round drains
        // the main looper so posted results get rendered.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }
}
