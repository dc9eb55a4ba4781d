package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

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

import app.update.play.PlayStoreUpdateLauncher;

/**
 * From the program's start, the home tab checks for an update each time its view is made, through
 * the main screen's update view model: with no store here the banner stays hidden, and once the
 * Play Store's fake offers an update, coming back to the tab shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class HomeUpdateBannerTest {

    @Test
    public void bannerShowsTheStoresOffer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCaptureFabTest.settle();
        assertEquals(View.GONE, activity.findViewById(R.id.card_app_update).getVisibility());

        FakeAppUpdateManager store = new FakeAppUpdateManager(activity);
        store.setUpdateAvailable(2);
        new ViewModelProvider(activity).get(AppUpdateHandlerViewModel.class).updateLauncher =
                new PlayStoreUpdateLauncher(store);
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_nav_view_main);
        tabs.setSelectedItemId(R.id.mediaFragment);
        HomeCaptureFabTest.settle();
        tabs.setSelectedItemId(R.id.homeFragment);
        HomeCaptureFabTest.settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_app_update).getVisibility());
    }
}
