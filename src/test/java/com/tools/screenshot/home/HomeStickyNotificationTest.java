/*
 * Builds the presenter over the application's preference store and drives it directly.
 * getStickyState loads the shown state and each reset flips the stored setting; both the store and
 * the presenter's stickyState are then checked.
 */
package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.notification.StickyNotificationPresenter;
import app.prefs.PrefsStore;

/**
 * The sticky-notification switch flips the stored setting, and the state it shows follows it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStickyNotificationTest {

    @Test
    public void switchTurnsTheStickyNotificationOnAndOff() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PrefsStore prefs = PrefsStore.get(app);
        StickyNotificationPresenter sticky = new StickyNotificationPresenter(prefs);
        // A direct executor runs the presenter's work on the calling thread, so each call's result
        // is in place when the call returns.
        sticky.executor = Runnable::run;

        sticky.getStickyState();
        HomeCaptureFabTest.settle();
        assertEquals(Boolean.FALSE, sticky.stickyState.getValue());

        // The first reset turns false into true; the second one below turns it back.
        sticky.reset();
        HomeCaptureFabTest.settle();
        assertTrue(prefs.getBoolean("pref_toggle_service_sticky_notification", false));
        assertEquals(Boolean.TRUE, sticky.stickyState.getValue());

        sticky.reset();
        HomeCaptureFabTest.settle();
        assertEquals(Boolean.FALSE, sticky.stickyState.getValue());
    }
}
