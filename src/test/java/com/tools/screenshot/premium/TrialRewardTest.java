/*
 * Runs the trial tick by hand. A PreferencePremiumStatusTrial, over its own preferences file,
 * listens to a TrialTracker and records each reported remaining duration. The test calls
 * tracker.run() three times: before any reward, after a 30-minute reward, and after the stored
 * expiry is pushed into the past. Each run reports one duration, and an expired trial sets
 * shouldShutdown.
 */
package com.tools.screenshot.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.tools.screenshot.premium.reward.PreferencePremiumStatusTrial;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import premium.trial.TrialTracker;

/** The trial: a reward (given only by this test's own call) grants it for its minutes; it then expires. */
@RunWith(RobolectricTestRunner.class)
public class TrialRewardTest {

    @Test
    public void rewardGrantsTheTrialUntilItExpires() {
        Context context = ApplicationProvider.getApplicationContext();
        // A separate preferences file keeps this test's expiry away from the app's own.
        SharedPreferences preferences = context.getSharedPreferences("trial_test", Context.MODE_PRIVATE);
        TrialTracker tracker = new TrialTracker();
        PreferencePremiumStatusTrial trial = new PreferencePremiumStatusTrial(preferences, tracker);
        List<Duration> ticks = new ArrayList<>();
        // Each run of the tracker adds one duration here, so ticks.get(n) is the nth run.
        trial.addListener(ticks::add);

        // No reward yet: the trial has already expired.
        tracker.run();
        assertTrue(ticks.get(0).isNegative());

        trial.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return 30;
            }

            @Override
            public String getType() {
                return "minutes";
            }
        });
        // The first run saw an expired trial, and the third run shows such a run sets this flag,
        // so it is cleared before the tracker can report again.
        tracker.shouldShutdown.set(false);
        tracker.run();
        Duration left = ticks.get(1);
        assertFalse(left.isNegative());
        // Moments after a 30-minute reward, the time left is at most 30 minutes and over 29.
        assertTrue(left.compareTo(Duration.ofMinutes(30)) <= 0 && left.compareTo(Duration.ofMinutes(29)) > 0);
        assertFalse(tracker.shouldShutdown.get());

        // Once the stored expiry has passed, the tick reports it and the tracker stops.
        preferences.edit().putLong("pref_key_reward_expire_date_time", System.currentTimeMillis() - 1000L).commit();
        // The expiry is stored in milliseconds; the value written is one second before now.
        tracker.run();
        assertTrue(ticks.get(2).isNegative());
        assertTrue(tracker.shouldShutdown.get());
        // Three runs gave exactly three ticks; the tracker reported nothing more.
        assertEquals(3, ticks.size());
    }
}
