/*
 * Contract for the player screen: it renders PlayerViewState, receives player callbacks including
 * positions, and observes AndroidX lifecycle events. OnLifecycleEvent maps each lifecycle method
 * to one event. onAnyEvent is mapped to ON_ANY, so it also runs on every event, alongside the
 * matching method. onNoMedia handles the case where loading yields no media.
 */
package app.player.ui;

import app.mvi.ViewStateView;

import app.player.Player;

import app.lifecycle.observer.LifecycleObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface PlayerView extends ViewStateView<PlayerViewState>, Player.PlayerListener, LifecycleObserver {
    void onNoMedia();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();
}
