/*
 * Listener for a reward-based trial. It reacts to rewards earned from rewarded ads and to premium
 * changes. It also keeps a set of DurationObserver listeners. Its lifecycle methods carry
 * @OnLifecycleEvent, so androidx.lifecycle calls them on the matching events.
 */
package premium.trial;

import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleObserver;
import app.cache.listener.ListenerSet;

public interface TrialStatusListener extends com.google.android.gms.ads.OnUserEarnedRewardListener, LifecycleObserver, ListenerSet<TrialTracker.DurationObserver> {

    void onPremiumChanged(boolean premium);

    /** Same as onUserEarnedReward: the reward starts the trial. */
    default void grantReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
        onUserEarnedReward(rewardItem);
    }

    /** Drops the duration observers of an earlier load, before a new load adds its own. */
    default void refresh() {
        // clear comes from ListenerSet, so every registered DurationObserver is removed.
        clear();
    }

    /**
     * ON_ANY methods are called for every event, in addition to that event's own method.
     */
    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    void onStop();

}
