/*
 * Base player that keeps a set of PlayerListeners and starts and stops position tracking through
 * the PlayPosTracker it is given. Once onBind or prepare registers it, it also follows the host
 * fragment's lifecycle. play and stop pair a tracker restart or stop with a call to every
 * listener. setSegment instead drives a SegmentController, whose tracker is restarted with a
 * SegmentEndListener built from the segment and listenerAdapter. listenerAdapter shares the same
 * listeners collection, so a listener added at any time reaches both paths. Each lifecycle
 * callback only hands this object to LifecycleDelegates.
 */
package ab.android.media.player;

import android.widget.VideoView;

import app.player.PlayPosTracker;
import app.player.PlayableMedia;
import app.player.Player;
import app.player.PlayerSeekAdapter;
import app.player.Segment;
import app.player.SegmentController;
import app.player.SegmentEndListener;
import app.player.SetFlagFalseConsumer;
import app.player.SetFlagTrueConsumer;

import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;
import app.lifecycle.owner.HostActivity;

import java.util.function.Consumer;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class AbstractMediaPlayer implements Player, LifecycleObserver {

    /**
     * A copy-on-write set: adding a listener that is already present (by equals) has no effect.
     * Iteration walks a snapshot, so a listener may add or remove listeners while it is being
     * notified.
     */
    public final Collection<PlayerListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Holds this same collection by reference, not a copy, so later additions and the clear in
     * onDestroy are seen here too.
     */
    public final SegmentController.SegmentListener listenerAdapter = new ListenerNotifier(listeners);
    public final PlayPosTracker lifecycle;
    /**
     * Not set by the shown constructor; it must be assigned before setSegment or onDestroy, since
     * both dereference it.
     */
    public SegmentController controller;

    public AbstractMediaPlayer(final PlayPosTracker lifecycle) {
        this.lifecycle = lifecycle;

    }

    @Override
    public void stop() {
        // Tracking is stopped before listeners are notified, the reverse of play's order.
        lifecycle.stopTracking();
        forEachListener(SetFlagFalseConsumer.instance);
    }

    @Override
    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void play() {
        // Any running tracking is stopped first, then restarted for this player with a
        // PlayerSeekAdapter wrapping it; listeners are told only after tracking is in place.
        lifecycle.stopTracking();
        lifecycle.startTracking(this, new PlayerSeekAdapter(this));
        forEachListener(SetFlagTrueConsumer.instance);
    }

    @Override
    public void prepare(
            final VideoView videoView,
            final PlayableMedia playableMedia,
            final HostActivity host
    ) {
        onBind(host);
    }

    @Override
    public void setSegment(final Segment segment) {
        timber.log.Timber.d("playing segment=%s", new Object[]{segment});
        // Acts on controller.player, not on this object. It seeks to the segment's start before
        // starting playback, so startMillis 5000 begins play at 5 s. Only then is the controller's
        // tracker restarted with a SegmentEndListener for this segment.
        controller.player.seekTo(segment.startMillis);
        controller.player.play();
        controller.tracker.stopTracking();
        controller.tracker.startTracking(controller.player, new SegmentEndListener(controller, listenerAdapter, segment));
    }

    @Override
    public void onBind(final HostActivity host) {
        // Registers with the host fragment's androidx Lifecycle, which then calls the annotated
        // on* methods below as lifecycle events occur.
        host.getFragment().getLifecycle().addObserver(this);
    }

    /** Same as forEachListener, under the name the media player's callbacks call. */
    public void notifyListeners(Consumer<PlayerListener> consumer) {
        forEachListener(consumer);
    }

    /**
     * Same as play: the name the play/pause button (when not playing) and the player screen (once
     * the duration is known) start playback by.
     */
    @Override
    public void release() {
        play();
    }

    public void forEachListener(Consumer<PlayerListener> consumer) {
        for (PlayerListener listener : listeners) {
            consumer.accept(listener);
        }
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before playback and tracking are stopped.
        listeners.clear();
        controller.stopPlayback();
        lifecycle.stopTracking();
    }

    // LifeCycleObserver
    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // An ON_ANY method runs for every lifecycle event, in addition to the method annotated for
        // that specific event.
        LifecycleDelegates.handleAny(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.handleCreate(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.handlePause(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.handleResume(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.handleStart(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.handleStop(this);
    }

    public static class ListenerAdapter implements SegmentController.SegmentListener {
        public final Collection<PlayerListener> listeners;

        public ListenerAdapter(Collection<PlayerListener> listeners) {
            this.listeners = listeners;
        }

        @Override
        public void seek(long position) {
            // Forwards the position to each listener in the shared collection's iteration order.
            for (PlayerListener listener : listeners) {
                listener.seek(position);
            }
        }

    }

    /** The segment listener that SegmentEndListener reads the player's listeners from. */
    public static class ListenerNotifier extends ListenerAdapter {
        public ListenerNotifier(Collection<PlayerListener> listeners) {
            super(listeners);
        }
    }
}
