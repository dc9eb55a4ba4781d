/*
 * Connects a Player to a VideoView through a MediaPlayerViewModel. bind must run first: it stores
 * the player, view and host, makes the view model a player listener, gives the player to the
 * listeners IsPlayerPredicate accepts, observes the host's lifecycle and the view model's streams,
 * and finally sends the event that starts loading. When state arrives, render either reports a
 * failed load or scales the view, and PlayerScaleCallback carries on from there. Player callbacks
 * received here are fanned out to every entry in listeners, and lifecycle events are forwarded to
 * LifecycleDelegates.
 */
package ab.android.media.player.ui.videoView;

import android.content.Context;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import ab.android.media.player.ui.MediaPlayerViewModel;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;
import app.player.PlayableMedia;
import app.player.Player;
import app.player.UriPlayableMedia;
import app.player.scale.IsPlayerPredicate;
import app.player.scale.PlayerCaster;
import app.player.scale.PlayerRegistrar;
import app.player.scale.PlayerScaleCallback;
import app.player.scale.glide.UriMediaSource;
import app.player.scale.glide.VideoViewScaler;
import app.player.ui.PlayableMediaHolder;
import app.player.ui.PlayerView;
import app.player.ui.PlayerViewState;
import e.a.a.c.data.DataSourceBase;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Supplier;

/**
 * A player view over a VideoView: loads the media through its view model, scales the view to the
 * media, prepares the player and passes the player's callbacks on to its listeners.
 */
public abstract class VideoViewMediaPlayerView implements PlayerView {

    /** The widgets and screens told about playback; PlayerControls among them are wired to the player. */
    public final Collection<Player.PlayerListener> listeners = new CopyOnWriteArraySet<>();

    public final DataSourceBase dataSource;

    /**
     * Constructed directly rather than through a ViewModelProvider, so it lives exactly as long as
     * this object and is reused by every bind.
     */
    public final MediaPlayerViewModel viewModel = new MediaPlayerViewModel();

    /** The player the view drives; set by bind. */
    public Player controller;

    /** The video view the media plays in; set by bind. */
    public VideoView view;

    /** The host the player is prepared against, with the view state last rendered. */
    public HostState state;

    public VideoViewMediaPlayerView(DataSourceBase dataSource) {
        this.dataSource = dataSource;
    }

    /** Called when no media could be loaded. */
    public abstract void onMediaLoadFailed();

    /** Binds the player to the view and loads the media the source names. */
    public void bind(Player controller, VideoView view, HostActivity host, UriMediaSource source) {
        // The lambda reads source.uri only when the supplier is called, not at bind time, and it
        // builds a new UriPlayableMedia on each call.
        bind(controller, view, host, () -> new UriPlayableMedia(source.uri));
    }

    /** Binds the player to the view, wires the controls and loads the media the supplier gives. */
    public void bind(Player controller, VideoView view, HostActivity host, Supplier<PlayableMedia> media) {
        // bind replaces controller, view and state; render and the callbacks read these fields, so
        // none of them may run before bind.
        this.controller = controller;
        this.view = view;
        // A fresh HostState on each bind, so the state a previous bind last rendered is dropped.
        this.state = new HostState(host);
        // The view model hears the player's callbacks and re-posts them on the main thread.
        controller.addListener(viewModel);
        // This is a snapshot at bind time: only the listeners IsPlayerPredicate accepts are cast
        // and handed the controller, and a listener added after bind is not registered.
        listeners.stream().filter(IsPlayerPredicate.INSTANCE).map(PlayerCaster.INSTANCE).forEach(new PlayerRegistrar(controller));
        // Lets the host deliver its lifecycle events to the onCreate through onDestroy forwarders
        // below.
        host.getLifecycle().addObserver(this);
        // Clears every observer this host left on both streams from an earlier bind; otherwise
        // re-binding to the same host would deliver each update twice.
        viewModel.viewState.target.removeObservers(host);
        viewModel.viewAction.removeObservers(host);
        // This must come after the removals above, or the new observer would be removed along with
        // the old ones.
        viewModel.observe(host, this);
        // Sending the event last means the observer is already in place when the loaded state is
        // posted.
        viewModel.sendEvent(new PlayableMediaHolder(media));
    }

    /** Scales the view to the loaded media, then prepares the player. */
    @Override
    public void render(PlayerViewState viewState) {
        // Stored before the null check, so current() reflects even a failed load.
        state.viewState = viewState;
        // A null playableMedia means loading produced nothing; the view is then neither scaled nor
        // prepared.
        if (viewState.playableMedia == null) {
            onMediaLoadFailed();
            return;
        }
        // createSource is called on every render; the callback receives this view and the state so
        // it can continue once the scaler reports back.
        VideoViewScaler.INSTANCE.scaleVideoView(view, viewState.playableMedia.createSource(),
                ImageView.ScaleType.FIT_CENTER, new PlayerScaleCallback(this, viewState));
    }

    @Override
    public void onNoMedia() {
        // Ends in the same failure hook as a render whose state has no media.
        onMediaLoadFailed();
    }

    @Override
    public void onPlaybackCompleted() {
        // A CopyOnWriteArraySet iterates over a snapshot, so a listener may add or remove
        // listeners while being called without a ConcurrentModificationException. The same holds
        // in the three methods below.
        for (Player.PlayerListener listener : listeners) {
            listener.onPlaybackCompleted();
        }
    }

    @Override
    public void onDurationKnown(long millis) {
        for (Player.PlayerListener listener : listeners) {
            listener.onDurationKnown(millis);
        }
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        for (Player.PlayerListener listener : listeners) {
            listener.onPlayingChanged(playing);
        }
    }

    @Override
    public void seek(long millis) {
        for (Player.PlayerListener listener : listeners) {
            listener.seek(millis);
        }
    }

    @Override
    public void onAnyEvent() {
        // Each lifecycle method hands this view to the matching LifecycleDelegates handler; none
        // of them touch the player directly.
        LifecycleDelegates.handleAny(this);
    }

    @Override
    public void onCreate() {
        LifecycleDelegates.handleCreate(this);
    }

    @Override
    public void onDestroy() {
        LifecycleDelegates.handleDestroy(this);
    }

    @Override
    public void onPause() {
        LifecycleDelegates.handlePause(this);
    }

    @Override
    public void onResume() {
        LifecycleDelegates.handleResume(this);
    }

    @Override
    public void onStart() {
        LifecycleDelegates.handleStart(this);
    }

    @Override
    public void onStop() {
        LifecycleDelegates.handleStop(this);
    }

    /** The bound host, which also keeps the view state last rendered. */
    public static final class HostState implements HostActivity {
        /**
         * Every HostActivity method below delegates to this host unchanged; the wrapper only adds
         * viewState.
         */
        public final HostActivity host;
        /**
         * Written by render on every state it receives and read back through current().
         */
        public PlayerViewState viewState;

        public HostState(HostActivity host) {
            this.host = host;
        }

        /** The view state last rendered, or null before the first. */
        public PlayerViewState current() {
            return viewState;
        }

        @Override
        public Fragment getFragment() {
            return host.getFragment();
        }

        @Override
        public AppCompatActivity getActivity() {
            return host.getActivity();
        }

        @Override
        public Context getContext() {
            return host.getContext();
        }

        @Override
        public Lifecycle getLifecycle() {
            return host.getLifecycle();
        }

        @Override
        public <I, O> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(androidx.activity.result.contract.ActivityResultContract<I, O> contract, androidx.activity.result.ActivityResultCallback<O> callback) {
            return host.registerForActivityResult(contract, callback);
        }

        @Override
        public <I, O> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(androidx.activity.result.contract.ActivityResultContract<I, O> contract, androidx.activity.result.ActivityResultRegistry registry, androidx.activity.result.ActivityResultCallback<O> callback) {
            return host.registerForActivityResult(contract, registry, callback);
        }
    }
}
