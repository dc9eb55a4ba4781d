package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.zaltaza.android.allowance.PreferenceConsentRepository;
import com.zaltaza.android.allowance.consent.lib.ConsentLibConsentRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ad.AdLoadResult;
import app.ad.admob.callback.AdRequestStateStore;
import app.consent.library.form.Consent;
import app.consent.library.form.ConsentState;
import app.consent.library.form.PersonalizationType;

/**
 * From the program's start, the home tab's ad follows the stored consent: without an answer (and
 * no network to ask for one) it stops at the consent check; with an answer it goes on to the ad
 * network, which fails offline. Either way the ad card stays hidden and home still shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class HomeAdConsentTest {

    @Test
    public void withoutConsentTheAdStopsAtTheConsentCheck() throws Exception {
        AdLoadResult result = loadHomeAd();
        assertTrue(result.error.getMessage(), result.error.getMessage().contains("consent"));
    }

    @Test
    public void withStoredConsentTheAdGoesToTheNetwork() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PreferenceConsentRepository repository = new PreferenceConsentRepository(
                PreferenceManager.getDefaultSharedPreferences(app), new ConsentLibConsentRepository(app));
        repository.taskExecutor = Runnable::run;
        Consent answer = new Consent(ConsentState.OBTAINED);
        answer.personalization = PersonalizationType.NPA;
        repository.saveConsent(answer);

        AdLoadResult result = loadHomeAd();
        assertTrue(result.error.getMessage(), result.error.getMessage().contains("Network error"));
    }

    /** Starts the app and loads the home tab's ad again, returning its (failed) result. */
    static AdLoadResult loadHomeAd() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCaptureFabTest.settle();
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_main_activity)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        HomeFragment home = (HomeFragment) main.getChildFragmentManager()
                .findFragmentById(R.id.fragment_container_main_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        List<AdLoadResult> results = new ArrayList<>();
        home.adLoader.load(new AdRequestStateStore()).observeForever(results::add);
        HomeCaptureFabTest.settle();

        assertEquals(View.GONE, activity.findViewById(R.id.card_native_ad).getVisibility());
        assertTrue(activity.findViewById(R.id.ext_fab_toggle_capture_service).isShown());
        AdLoadResult last = results.get(results.size() - 1);
        assertEquals(AdLoadResult.LoadStatus.FAILED, last.status);
        return last;
    }
}
