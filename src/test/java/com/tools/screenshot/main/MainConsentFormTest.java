package com.tools.screenshot.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.zaltaza.android.allowance.consent.lib.ConsentLibConsentFormRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the program's start, the main screen loads the consent form through the consent library's
 * repository; with no network the consent info cannot be updated, so no form is shown and the main
 * screen stays in use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MainConsentFormTest {

    @Test
    public void offlineTheConsentFormIsNotShown() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_main_activity)
                .getChildFragmentManager().getPrimaryNavigationFragment();

        assertNotNull("the form presenter follows the main screen", main.consentPresenter.view);
        assertNull("no form shown", ((ConsentLibConsentFormRepository) main.consentPresenter.delegate).formState.listener);
        assertTrue(activity.findViewById(R.id.bottom_nav_view_main).isShown());
    }
}
