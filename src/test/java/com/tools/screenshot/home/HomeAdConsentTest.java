/*
 * Starts the whole app and, depending on the test, answers the consent form or leaves it
 * unanswered. It then finds the home fragment through two levels of navigation hosts and loads its
 * ad again with a caller-supplied request store. The shared helper collects every result the load
 * emits and checks that the last one failed while the ad card stays hidden and the capture button
 * still shows. The two tests then tell the failures apart by their messages, and the second test
 * also checks the extras recorded in the request store.
 */
package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.ad.AdLoadResult;
import app.ad.admob.callback.AdRequestStateStore;

/**
 * From the program's start, the home tab's ad follows the stored consent: without an answer it stops
 * at the consent check; once non-personalised ads are picked in the consent form it goes on to the
 * ad network with AdMob's npa=1, and fails offline there. Either way the ad card stays hidden and
 * home still shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class HomeAdConsentTest {

    @Test
    public void withoutConsentTheAdStopsAtTheConsentCheck() throws Exception {
        AdLoadResult result = loadHomeAd(new AdRequestStateStore(), false);
        // The message is also passed as the assertion message, so a failure shows which stage
        // stopped the load.
        assertTrue(result.error.getMessage(), result.error.getMessage().contains("consent"));
    }

    @Test
    public void nonPersonalisedAnswerFromTheFormReachesTheAdNetwork() throws Exception {
        AdRequestStateStore request = new AdRequestStateStore();
        AdLoadResult result = loadHomeAd(request, true);
        assertTrue(result.error.getMessage(), result.error.getMessage().contains("Network error"));
        // The request store records the network extras that were sent, so the AdMob adapter's
        // bundle can be read back after the failed load.
        assertEquals("1", request.networkExtras.get(AdMobAdapter.class).getString("npa"));
    }

    /**
     * Starts the app, picks non-personalised ads in the consent form if asked, and loads the home
     * tab's ad again, returning its (failed) result.
     */
    static AdLoadResult loadHomeAd(AdRequestStateStore request, boolean nonPersonalised) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCaptureFabTest.settle();
        if (nonPersonalised) {
            // Item 1 of the consent dialog is the non-personalised choice, per the second test's
            // name and its npa check.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            HomeCaptureFabTest.settle();
        }
        // The home fragment sits two navigation hosts deep: the activity's container's primary
        // fragment, then that fragment's own container and its primary fragment.
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_main_activity)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        HomeFragment home = (HomeFragment) main.getChildFragmentManager()
                .findFragmentById(R.id.fragment_container_main_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        List<AdLoadResult> results = new ArrayList<>();
        // observeForever records every emitted state, so the last element is the load's final
        // outcome rather than an intermediate one.
        home.adLoader.load(request).observeForever(results::add);
        HomeCaptureFabTest.settle();

        assertEquals(View.GONE, activity.findViewById(R.id.card_native_ad).getVisibility());
        assertTrue(activity.findViewById(R.id.ext_fab_toggle_capture_service).isShown());
        AdLoadResult last = results.get(results.size() - 1);
        assertEquals(AdLoadResult.LoadStatus.FAILED, last.status);
        return last;
    }
}
