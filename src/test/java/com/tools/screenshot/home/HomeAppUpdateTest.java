/*
 * Builds the home layout on a bare activity and wires an update view model to a Play Store
 * launcher that wraps the library's fake update manager. Each test sets the fake's availability
 * and then reads the update banner's visibility. The shared helper replaces the launcher's
 * executor so that the check runs on the calling thread. It binds a host that returns the inflated
 * view, starts the check and settles the main looper before returning the banner.
 */
package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.tools.screenshot.R;
import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.databinding.FragmentHomeBinding;
import app.update.play.PlayStoreUpdateLauncher;
import app.update.ui.HomeHost;

/**
 * The update check runs through the Play Store launcher; with the store's fake manager offering an
 * update, the home tab's update banner shows, and without one it stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAppUpdateTest {

    @Test
    public void bannerShowsWhenTheStoreOffersAnUpdate() throws Exception {
        FakeAppUpdateManager store = new FakeAppUpdateManager(
                Robolectric.buildActivity(AppCompatActivity.class).get());
        store.setUpdateAvailable(2);
        assertEquals(View.VISIBLE, checkForUpdate(store).getVisibility());
    }

    @Test
    public void bannerStaysHiddenWithoutAnUpdate() throws Exception {
        FakeAppUpdateManager store = new FakeAppUpdateManager(
                Robolectric.buildActivity(AppCompatActivity.class).get());
        store.setUpdateNotAvailable();
        assertEquals(View.GONE, checkForUpdate(store).getVisibility());
    }

    /** Runs the home tab's update check against the store and returns its banner. */
    static View checkForUpdate(FakeAppUpdateManager store) throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is applied before inflation so the layout's themed attributes resolve.
        activity.setTheme(R.style.AppTheme);
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(activity.getLayoutInflater(), null, false);
        AppUpdateHandlerViewModel viewModel = new AppUpdateHandlerViewModel();
        PlayStoreUpdateLauncher launcher = new PlayStoreUpdateLauncher(store);
        // An executor that runs each task inline keeps the store query on the test thread, so
        // settling afterwards is enough for the result to arrive.
        launcher.executor = Runnable::run;
        viewModel.updateLauncher = launcher;
        // The host supplies the view model and the inflated root, which is where the banner being
        // checked lives.
        viewModel.bind(activity, new HomeHost() {
            @Override
            public AppUpdateHandlerViewModel getViewModel() {
                return viewModel;
            }

            @Override
            public View getView() {
                return binding.getRoot();
            }
        });
        viewModel.hostDelegate.setCallback(viewModel);

        // Both arguments are null here; the banner's state comes only from the fake store's
        // answer.
        viewModel.checkForUpdate(null, null);
        HomeCaptureFabTest.settle();
        return binding.cardAppUpdate;
    }
}
