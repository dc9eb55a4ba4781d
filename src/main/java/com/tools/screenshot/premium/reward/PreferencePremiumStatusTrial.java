/*
 * Keeps a reward-based premium trial as an expiry time in SharedPreferences and runs a
 * once-per-second duration tracker while the host is resumed. A rewarded ad's amount is added, in
 * minutes, to the current UTC time and stored under "pref_key_reward_expire_date_time". A change
 * to that key, or a call to onPremiumChanged, runs RemainingDurationCallable and then
 * TrialStartFunction. Duration observers live in the tracker's delegate collection, and the
 * constructor links the tracker back to this object. onStart and onStop register and unregister
 * the preference listener, onResume starts the tracker thread, and onPause and onStop stop it.
 */
package com.tools.screenshot.premium.reward;

import android.content.SharedPreferences;

import com.google.android.gms.ads.rewarded.RewardItem;

import app.lifecycle.owner.HostActivity;
import app.thread.task.CallableTask;

import premium.trial.RemainingDurationCallable;
import premium.trial.TrialStartFunction;
import premium.trial.TrialStatusListener;
import premium.trial.TrialTracker;

import timber.log.Timber;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import app.lifecycle.observer.LifecycleDelegates;

public class PreferencePremiumStatusTrial implements TrialStatusListener, SharedPreferences.OnSharedPreferenceChangeListener {
  public final SharedPreferences preferences;
  public final TrialTracker durationTracker;
  /**
   * Gate for startDurationTracker. It stays false until onPremiumChanged sets it, so an earlier
   * onResume starts no thread.
   */
  public boolean receiveDurationLeftUpdates = false;

  public PreferencePremiumStatusTrial(SharedPreferences preferences,
                                      TrialTracker durationTracker) {

    this.preferences = preferences;
    this.durationTracker = durationTracker;
    // Links the tracker back to this trial. This happens before any tick can run, because the
    // executor is only created later in startDurationTracker.
    this.durationTracker.trial = this;
  }

  @Override
  public void clear() {
    durationTracker.delegate.clear();
  }

  /**
   * @return the stored reward expiry, in UTC
   */
  public ZonedDateTime getRewardExpireDateTime() {
    // A missing key reads as 0, which gives the epoch instant in UTC.
    return ZonedDateTime.from(Instant.ofEpochMilli(preferences.getLong("pref_key_reward_expire_date_time", 0L))
      .atZone(ZoneOffset.UTC));
  }

  public final void startDurationTracker() {
    if (receiveDurationLeftUpdates) {
      // A non-null future means a tracker is already scheduled. Checking it stops repeated
      // onResume calls from creating a second executor.
      if (durationTracker.scheduledFuture == null) {
        // tick the duration tracker every second on its own thread
        Timber.d("starting duration tracker thread");
        // The shutdown flag is cleared before the new run starts. An initial delay of 0 gives one
        // tick at once and then one per second.
        durationTracker.shouldShutdown.set(false);
        durationTracker.executor = Executors.newSingleThreadScheduledExecutor();
        durationTracker.scheduledFuture = durationTracker.executor.scheduleAtFixedRate(durationTracker, 0L, 1L, TimeUnit.SECONDS);
      } else {
        Timber.d("duration thread is already running.");
      }
    } else {
      Timber.d("receiveDurationLeftUpdates=false. Skipping duration tracker start.");
    }
  }

  @Override
  public void onUserEarnedReward(RewardItem rewardItem) {
    Timber.i("onUserEarnedReward rewardItem=%s", rewardItem);
    long mills = ((long) rewardItem.getAmount());
    // The amount is taken as minutes. For example, amount 30 at 12:00 UTC stores the epoch millis
    // of 12:30 UTC. putLong replaces any earlier expiry rather than extending it.
    long millis = ZonedDateTime.now(ZoneOffset.UTC).plus(Duration.ofMinutes(mills)).toInstant().toEpochMilli();
    preferences.edit()
      .putLong("pref_key_reward_expire_date_time", millis)
      .apply();
  }

  @Override
  public void addListener(TrialTracker.DurationObserver listener) {
    TrialTracker.DurationObserver durationObserver = (TrialTracker.DurationObserver) listener;
    // Observers are kept in the tracker's delegate, the same collection that remove, forEach and
    // clear use.
    durationTracker.delegate.add(durationObserver);
  }

  @Override
  public void removeListener(TrialTracker.DurationObserver listener) {
    TrialTracker.DurationObserver durationObserver = (TrialTracker.DurationObserver) listener;
    durationTracker.delegate.remove(durationObserver);
  }

  @Override
  public void add(TrialTracker.DurationObserver listener) {
    // add and remove are the same operations as addListener and removeListener, under a second
    // pair of interface names.
    addListener(listener);
  }

  @Override
  public void remove(TrialTracker.DurationObserver listener) {
    removeListener(listener);
  }

  @Override
  public void forEach(java.util.function.Consumer<TrialTracker.DurationObserver> action) {
    durationTracker.delegate.forEach(action);
  }

  @Override
  public void onPremiumChanged(boolean receive) {
    // The flag is stored first. Then the remaining duration is recomputed through the callable
    // task and handed to TrialStartFunction.
    receiveDurationLeftUpdates = receive;
    CallableTask.of(new RemainingDurationCallable(this))
      .then(new TrialStartFunction(this));
  }

  @Override
  public void attachObservers(HostActivity host) {
    host.getLifecycle()
      .addObserver(this);
  }

  @Override
  public void onPause() {
    Timber.v("onPause");
    // Pausing stops the ticks. onResume restarts them through startDurationTracker, which checks
    // receiveDurationLeftUpdates again.
    durationTracker.stopThread();
  }

  @Override
  public void onResume() {
    Timber.v("onResume");
    startDurationTracker();
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // Only the expiry key triggers a recompute. Calling equals on the literal also handles a null
    // key.
    if ("pref_key_reward_expire_date_time".equals(key)) {
      Timber.d("pref=%s changed", "pref_key_reward_expire_date_time");
      CallableTask.of(new RemainingDurationCallable(this))
        .then(new TrialStartFunction(this));
    }
  }

  @Override
  public void onStart() {
    Timber.v("onStart");
    // watch the stored reward expiry
    preferences.registerOnSharedPreferenceChangeListener(this);
  }

  @Override
  public void onStop() {
    Timber.v("onStop");
    durationTracker.stopThread();
    // Unregistering means no recompute runs while the host is stopped. onStart registers the
    // listener again.
    preferences.unregisterOnSharedPreferenceChangeListener(this);
  }

  /**
   * The other lifecycle events keep the LifecycleDelegates bodies.
   */
  @Override
  public void onAnyEvent() {
    LifecycleDelegates.onAnyEvent(this);
  }

  @Override
  public void onCreate() {
    LifecycleDelegates.onCreate(this);
  }

  @Override
  public void onDestroy() {
    LifecycleDelegates.onDestroy(this);
  }
}
