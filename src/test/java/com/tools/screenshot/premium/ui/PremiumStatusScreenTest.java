/*
 * Drives a launcher start of MainActivity under Robolectric, moves to the premium item of the
 * bottom navigation, and then checks what the PremiumStatusFragment shows and what its buttons and
 * trial do. Every test goes through openPremiumTab, which builds the activity, switches the tab
 * and searches the fragment tree for the status fragment. settle runs after each step so that
 * results from background work reach the main looper before anything is read. The @Before step
 * empties the snackbar library's static singleton, because the trial test looks for a snackbar of
 * its own.
 */
package com.tools.screenshot.premium.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The premium tab, opened from the launcher: Play billing is not on this device, so the status is
 * the error one (offline without network) and never premium; the trial's rewarded ad fails to load
 * and offers to try again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PremiumStatusScreenTest {

    /**
     * Material's snackbar queue is a static of the library, which Robolectric keeps between tests: a
     * snackbar left showing by an earlier test's activity would hold this one's back.
     */
    @Before
    public void clearTheSnackbarQueue() throws ReflectiveOperationException {
        // The field is reached by name through reflection, since this class has no access to it; a
        // renamed class or field in the library would fail here with a
        // ReflectiveOperationException.
        Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        // setAccessible lets the reflective write below pass the field's access check.
        queue.setAccessible(true);
        // For a static field the target object is ignored, so null is passed; the value null
        // leaves the singleton empty for this test.
        queue.set(null, null);
    }

    /**
     * With billing absent the title shows the unknown-error text, the purchase button stays
     * hidden, and the free trial is still offered as the way in.
     */
    @Test
    public void premiumTabShowsTheStatus() throws Exception {
        PremiumStatusFragment fragment = openPremiumTab();
        assertEquals(fragment.getString(R.string.unknown_error_message), fragment.getBinding().titleView.getText().toString());
        assertTrue(fragment.getBinding().titleView.isShown());
        assertFalse(fragment.getBinding().purchaseButton.isShown());
        assertTrue(fragment.getBinding().freeTrial.isShown());
    }

    /** Trying again asks billing once more (the screen maps its sources again) and stays unpaid. */
    @Test
    public void tryAgainAsksBillingAgainAndStaysUnpaid() throws Exception {
        PremiumStatusFragment fragment = openPremiumTab();
        // In the error state the secondary button is labelled try again, and the click below
        // depends on that label's action.
        assertEquals(fragment.getString(R.string.try_again), fragment.getBinding().secondaryButton.getText().toString());
        fragment.getBinding().secondaryButton.performClick();
        // Lets the repeated billing request finish and its result reach the main thread before the
        // title is read again.
        settle();
        // The same error title and a still hidden purchase button after the retry show that asking
        // again did not reach a paid state.
        assertEquals(fragment.getString(R.string.unknown_error_message), fragment.getBinding().titleView.getText().toString());
        assertFalse(fragment.getBinding().purchaseButton.isShown());
    }

    @Test
    public void trialAdFailsAndOffersTryAgain() throws Exception {
        PremiumStatusFragment fragment = openPremiumTab();
        // Tapping the free trial opens an AlertDialog; settle lets it show before the latest
        // dialog is fetched and confirmed.
        fragment.getBinding().freeTrial.performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button the ad load is tried and fails; settle gives that failure time
        // to come back and show the snackbar.
        settle();
        // The snackbar's text and action are looked up under the fragment's root view, so the
        // snackbar must be attached inside that hierarchy.
        View root = fragment.requireView();
        assertEquals(fragment.getString(R.string.ad_load_failed_msg),
                ((TextView) root.findViewById(R.id.snackbar_text)).getText().toString());
        assertEquals(fragment.getString(R.string.try_again),
                ((TextView) root.findViewById(R.id.snackbar_action)).getText().toString());
        // The trial stays visible after the failure, so the user can ask for it again.
        assertTrue(fragment.getBinding().freeTrial.isShown());
        // No reward expiry key exists afterwards: an ad that never loaded grants no reward time.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                .contains("pref_key_reward_expire_date_time"));
        // The reward-ad event is logged even though the load failed, so it is sent when the ad is
        // asked for rather than when it shows.
        assertTrue(FirebaseAnalytics.getInstance(fragment.requireContext()).getLoggedEvents().stream()
                .anyMatch(event -> event.name.equals("view_premium_status_reward_ad")));
    }

    /** With no network the status is offline, and its button opens the system's network settings. */
    @Test
    public void offlineStatusOpensTheNetworkSettings() throws Exception {
        // The active network info is cleared before the activity is built, so the status computed
        // on opening is the offline one instead of the error one.
        ConnectivityManager connectivity = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        PremiumStatusFragment fragment = openPremiumTab();
        assertEquals(fragment.getString(R.string.device_offline), fragment.getBinding().titleView.getText().toString());
        fragment.getBinding().secondaryButton.performClick();
        // getNextStartedActivity returns the intent the button started; only its action prefix is
        // checked, so any screen under android.settings. passes.
        Intent started = Shadows.shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertTrue(started.getAction().startsWith("android.settings."));
    }

    /** Starts the app as the launcher does and selects the premium tab. */
    static PremiumStatusFragment openPremiumTab() throws InterruptedException {
        // MAIN plus LAUNCHER with an explicit class gives the activity the same intent a
        // home-screen start would.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.tools.screenshot", MainActivity.class.getName());
        // setup takes the activity through create, start and resume until it is visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the start-up work posted to the main looper before the tab is switched.
        settle();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view_main))
                .setSelectedItemId(R.id.homePremiumUpgradeFragment);
        // The fragments created by the tab switch are searched for only after settling, otherwise
        // the premium fragment may not be in the tree yet.
        settle();
        return find(activity.getSupportFragmentManager());
    }

    /**
     * Depth-first search over the fragment tree: each fragment is either the wanted type or its
     * child manager is searched in turn, and the first match wins. Returns null when nothing in
     * the tree matches, so a caller reading getBinding from the result then fails with a
     * NullPointerException.
     */
    static PremiumStatusFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            PremiumStatusFragment found = fragment instanceof PremiumStatusFragment
                    ? (PremiumStatusFragment) fragment : find(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lets the background tasks finish and their results reach the main thread. */
    static void settle() throws InterruptedException {
        // Twenty rounds of 25 ms give background work about half a second, idling the main looper
        // after each sleep so results posted meanwhile run; work taking longer is not waited for.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }
}
