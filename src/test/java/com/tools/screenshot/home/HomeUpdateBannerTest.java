/*
 * Replaces the update launcher on the activity-scoped AppUpdateHandlerViewModel with one built
 * over a FakeAppUpdateManager, then works the home tab's update card. The first test makes the tab
 * check again by leaving the tab and choosing it once more. The second test calls checkForUpdate
 * directly and steps the fake through its confirmation and download states, handing the activity
 * its result by hand. After each step it reads the card's and the progress bar's visibility.
 */
package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.home.HomeViewModels;
import app.update.play.PlayStoreUpdateLauncher;

/**
 * From the program's start, the home tab checks for an update each time its view is made, through
 * the main screen's update view model: with no store here the banner stays hidden, and once the
 * Play Store's fake offers an update, coming back to the tab shows it. Its Update button runs the
 * store's flow: refused, the card stays; accepted, the progress shows while it downloads, then the
 * update installs and the card hides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class HomeUpdateBannerTest {

    @Test
    public void bannerShowsTheStoresOffer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCaptureFabTest.settle();
        // The card is GONE after the check at start, so a later VISIBLE can only come from the
        // fake.
        assertEquals(View.GONE, activity.findViewById(R.id.card_app_update).getVisibility());

        FakeAppUpdateManager store = new FakeAppUpdateManager(activity);
        store.setUpdateAvailable(2);
        // ViewModelProvider(activity) returns the activity's existing instance, so setting the
        // field here changes where the tab's next check goes.
        new ViewModelProvider(activity).get(AppUpdateHandlerViewModel.class).updateLauncher =
                new PlayStoreUpdateLauncher(store);
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_nav_view_main);
        // Switching away and back makes the home tab build its view again, which is when it
        // checks.
        tabs.setSelectedItemId(R.id.mediaFragment);
        HomeCaptureFabTest.settle();
        tabs.setSelectedItemId(R.id.homeFragment);
        HomeCaptureFabTest.settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_app_update).getVisibility());
    }

    @Test
    public void updateButtonRunsTheStoresFlow() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCaptureFabTest.settle();
        FakeAppUpdateManager store = new FakeAppUpdateManager(activity);
        store.setUpdateAvailable(2);
        AppUpdateHandlerViewModel viewModel = new ViewModelProvider(activity).get(AppUpdateHandlerViewModel.class);
        viewModel.updateLauncher = HomeViewModels.updateHandler(store);
        viewModel.checkForUpdate(null, null);
        HomeCaptureFabTest.settle();
        View card = activity.findViewById(R.id.card_app_update);
        ProgressBar progress = activity.findViewById(R.id.progress_app_update);

        activity.findViewById(R.id.button_app_update_action).performClick();
        assertTrue(store.isConfirmationDialogVisible());
        // The progress bar already shows while the confirmation is open, before the user answers.
        assertEquals(View.VISIBLE, progress.getVisibility());
        store.userRejectsUpdate();
        // The result is delivered by hand, as the store's flow would deliver it on return, with
        // request code 301 both times.
        activity.onActivityResult(301, Activity.RESULT_CANCELED, null);
        assertEquals("a refused flow leaves the card", View.VISIBLE, card.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());

        activity.findViewById(R.id.button_app_update_action).performClick();
        store.userAcceptsUpdate();
        activity.onActivityResult(301, Activity.RESULT_OK, null);
        store.downloadStarts();
        // Progress is the bytes downloaded as a percentage of the total: 80 of 200 gives 40.
        store.setTotalBytesToDownload(200);
        store.setBytesDownloaded(80);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        // Completing the download must start the install at once and hide both the card and the
        // progress bar.
        store.downloadCompletes();
        assertTrue("the downloaded update installs", store.isInstallSplashScreenVisible());
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
    }
}
