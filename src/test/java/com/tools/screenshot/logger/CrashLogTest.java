/*
 * Finds the CrashlyticsTree planted in Timber's forest and takes the counts of log lines and
 * non-fatals from the object it holds. It then logs one debug line and one warning with an
 * exception, and checks that exactly one line and one non-fatal were added.
 */
package com.tools.screenshot.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tools.screenshot.HostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.cache.crash.CrashlyticsTree;
import e.g.d.m.j.g.v;
import timber.log.Timber;

/** The logger planted at start sends warnings and their exceptions to crash reporting; debug lines stay out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CrashLogTest {

    @Test
    public void warningsReachCrashReporting() throws Exception {
        CrashlyticsTree tree = (CrashlyticsTree) Timber.forest().stream()
                .filter(planted -> planted instanceof CrashlyticsTree).findFirst().orElseThrow();
        v controller = tree.crashlytics.core.f;
        // This call and its get() are repeated after logging, before the counts are compared, so
        // both readings follow the same step.
        controller.e_3.b(() -> null).get();
        int lines = controller.getLogLines().size();
        int nonFatals = controller.getNonFatals().size();

        Timber.d("debug line");
        Timber.w(new IllegalStateException("broken"), "capture failed");

        controller.e_3.b(() -> null).get();
        assertEquals(lines + 1, controller.getLogLines().size());
        // The new line sits at the old count's index, making it the first one added; the debug
        // line must have added none.
        assertTrue(controller.getLogLines().get(lines).contains(": capture failed"));
        assertEquals(nonFatals + 1, controller.getNonFatals().size());
    }
}
