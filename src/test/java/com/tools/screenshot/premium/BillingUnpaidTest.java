/*
 * Creates the app's Billingr with no Play billing service installed and attaches a presenter that
 * records the answers. Either start or setScreen counts as the unavailable answer. A non-empty
 * item list would count as paid.
 */
package com.tools.screenshot.premium;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.billing.Billingr;
import app.core.view.ScreenPresenter;
import app.view.activity.ItemInfo;
import app.view.activity.ListPresenter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import premium.billing.BillingFactory;

/** Billing has no Play service here: querying the purchases answers billing unavailable, never paid. */
@RunWith(RobolectricTestRunner.class)
public class BillingUnpaidTest {

    @Test
    public void purchasesQueryAnswersUnavailable() {
        Context context = ApplicationProvider.getApplicationContext();
        Billingr billingr = BillingFactory.createBillingr(context);
        AtomicBoolean unavailable = new AtomicBoolean();
        AtomicBoolean paid = new AtomicBoolean();
        // Setting the presenter is what leads to the answers, which arrive through the main
        // looper.
        billingr.setPresenter(new ListPresenter() {
            @Override
            public void start() {
                unavailable.set(true);
            }

            @Override
            public void setScreen(ScreenPresenter presenter) {
                unavailable.set(true);
            }

            @Override
            public void displayItems(List<ItemInfo> items) {
                paid.set(!items.isEmpty());
            }
        });
        // Idling delivers the posted callbacks before the flags are read.
        ShadowLooper.idleMainLooper();
        assertTrue(unavailable.get());
        // Paid stays false whether displayItems never ran or ran with an empty list.
        assertTrue(!paid.get());
    }
}
