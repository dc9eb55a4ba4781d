/*
 * Builds the main activity while the consent library has nothing stored and takes the latest alert
 * dialog Robolectric recorded as the form. It checks the form's choices and cancels it, then reads
 * the stored status and the main screen's bottom navigation.
 */
package com.tools.screenshot.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the program's start with no consent stored, the main screen shows the consent library's
 * form with its two choices; closing it without a choice stores nothing and the main screen stays
 * in use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MainConsentFormTest {

    @Test
    public void withNothingStoredTheFormShowsAndCancellingStoresNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The form is expected only after the looper has run the activity's posted work, not
        // during setup itself.
        ShadowLooper.idleMainLooper();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("form shown", form.isShowing());
        assertEquals(2, form.getListView().getAdapter().getCount());

        form.cancel();
        ShadowLooper.idleMainLooper();
        // UNKNOWN is the library's status when no choice has been stored, so cancelling must not
        // write one.
        assertEquals(ConsentStatus.UNKNOWN, ConsentInformation.getInstance(activity).getConsentStatus());
        assertTrue(activity.findViewById(R.id.bottom_nav_view_main).isShown());
    }
}
