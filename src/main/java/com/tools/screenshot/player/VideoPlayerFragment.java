/*
 * Full-screen video player screen: it loads the video named by the launching activity's intent,
 * binds it to the injected player, and wires toolbar actions and on-screen controls. onCreate
 * builds the view model and a VideoViewMediaPlayerView whose load failure shows a toast and
 * finishes the activity. onViewCreated sets up the toolbar, switches to lean-back full-screen,
 * registers the slider, play/pause, position and duration controls and this fragment as player
 * listeners, then observes the view model and sends a load event carrying the launch intent. Each
 * result delivered to onChanged shows delete only for owned media and binds the player view to
 * that video's URI.
 */
package com.tools.screenshot.player;

import app.player.Player;
import app.player.PlayerActions;

import ab.android.media.player.ui.videoView.VideoViewMediaPlayerView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import app.intent.dispatch.Dispatcher;
import app.cache.text.StringResourceTextSource;
import e.a.a.c.data.DataSourceBase;
import app.lifecycle.observer.LifecycleDelegates;
import com.kit.core.android.lifecycle.owner.FragmentObserver;
import app.mvi.Event;
import app.mvi.LoadViewStateEvent;
import app.view.TaggedView;
import app.pref.icon.DrawableIcon;
import app.pref.icon.IconBinder;
import app.pref.icon.ResourceIconBinder;
import app.player.scale.glide.UriMediaSource;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.tools.screenshot.R;
import com.tools.screenshot.common.fullscreen.FullscreenActivity;
import com.tools.screenshot.databinding.FragmentVideoPlayerBinding;
import app.dialog.DeleteDialogHelper;
import app.ui.fullscreen.UiMode;
import app.home.DurationFormatter;

import app.player.controls.LabelControls;
import app.player.controls.ImageControls;
import app.player.controls.FormattedLabelControls;
import app.player.controls.SliderControls;
import app.player2.FinishFragmentClickListener;
import app.player2.FullscreenToggleClickListener;
import app.player2.MediaWrapper;
import app.player2.ProgressLabelFormatter;
import app.player2.RetryDialogClickListener;
import app.screenshot.core.player.PlayerEffect;

import java.util.Objects;

import javax.inject.Inject;

public class VideoPlayerFragment extends Hilt_VideoPlayerFragment implements Toolbar.OnMenuItemClickListener, PlaybackControls, Player.PlayerListener, PlayerEffect {

    public static final int UNSET = 0;

    /** Read by the slider label formatter; no value of its own. */
    public static final int REQUEST_CODE = UNSET;

    public VideoPlayerViewModel viewModel;

    @Inject
    public Dispatcher navigator;

    @Inject
    public DeleteDialogHelper confirmDialog;

    @Inject
    public DataSourceBase presenter;

    public VideoViewMediaPlayerView mediaPlayerView;

    @Inject
    public Player player;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws here if injection left presenter null, rather than later inside the player view
        // built from it.
        Objects.requireNonNull(presenter);
        viewModel = new ViewModelProvider(this).get(VideoPlayerViewModel.class);

        // The subclass handles load failure and forwards each lifecycle callback to
        // LifecycleDelegates with itself as the observer.
        mediaPlayerView = new VideoViewMediaPlayerView(presenter) {
            @Override
            public void onMediaLoadFailed() {
                Context context = VideoPlayerFragment.this.requireContext();
                Toast.makeText(context,
                        new StringResourceTextSource(R.string.loading_media_failed_message).resolve(context),
                        Toast.LENGTH_LONG).show();
                // Finishes the host activity, so a failed load closes the player instead of
                // leaving an empty screen.
                VideoPlayerFragment.this.requireActivity().finish();
            }

            @Override
            @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
            public void onAnyEvent() {
                LifecycleDelegates.onAnyEvent(this);
            }

            @Override
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate() {
                LifecycleDelegates.onCreate(this);
            }

            @Override
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                LifecycleDelegates.onPause(this);
            }

            @Override
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                LifecycleDelegates.onResume(this);
            }

            @Override
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onStart() {
                LifecycleDelegates.onStart(this);
            }

            @Override
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onStop() {
                LifecycleDelegates.onStop(this);
            }
        };
    }

    @Override
    public void onChanged(Object result) {
        // Unchecked cast: onChanged expects every value from the view model observed in
        // onViewCreated to be a MediaWrapper.
        MediaWrapper videoResult = (MediaWrapper) result;

        Uri videoUri = videoResult.video.getUri();

        // Delete is shown only when the video's ownership reports it as owned; the edit and share
        // items are left as they are.
        getBinding().toolbar.getMenu().findItem(R.id.delete_action).setVisible(videoResult.video.getOwnership().isOwned());

        // Runs for each delivered result, so a new result rebinds the player view to the new URI
        // with this fragment's lifecycle.
        mediaPlayerView.bind(player, getBinding().videoView, new FragmentObserver(this), new UriMediaSource(videoUri));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IconBinder navigationIcon = new ResourceIconBinder(R.drawable.ic_arrow_back_black_24dp).tint(requireContext(), Color.WHITE);
        getBinding().toolbar.setNavigationIcon(((DrawableIcon) navigationIcon).drawable);
        getBinding().toolbar.setNavigationOnClickListener(new FinishFragmentClickListener(this));
        getBinding().toolbar.setOnMenuItemClickListener(this);
        getBinding().videoViewClickHandler.setOnClickListener(new FullscreenToggleClickListener(this));

        // fullscreen
        FullscreenActivity activity = getFullscreenActivity();
        // Set before setFullscreen(true) below, so full-screen is entered with lean-back already
        // chosen.
        activity.uiMode = UiMode.LEAN_BACK;
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility());
        getFullscreenActivity().setFullscreen(true);

        getBinding().slider.setLabelFormatter(ProgressLabelFormatter.INSTANCE);
        // Listeners are added before the load event is sent, so the first updates after binding
        // reach all of them; the fragment itself is added last to receive seek, play-state,
        // duration and completion callbacks.
        mediaPlayerView.listeners.add(new SliderControls(getBinding().slider));
        mediaPlayerView.listeners.add(new ImageControls(getBinding().playPause));
        // Position and duration labels both format times with DurationFormatter.format.
        mediaPlayerView.listeners.add(new FormattedLabelControls(getBinding().videoPlayPos, DurationFormatter::format));
        mediaPlayerView.listeners.add(new LabelControls(getBinding().videoDuration, DurationFormatter::format));
        mediaPlayerView.listeners.add(this);

        viewModel.observe(new FragmentObserver(this), this);
        LoadViewStateEvent loadEvent = new LoadViewStateEvent();
        // The launch intent identifies the video; the view model answers through onChanged.
        loadEvent.launchIntent = requireActivity().getIntent();
        viewModel.sendEvent(loadEvent);
    }

    public final FragmentVideoPlayerBinding getBinding() {
        // Casts the stored content value to this screen's binding; Class.cast throws
        // ClassCastException if it holds any other type.
        return FragmentVideoPlayerBinding.class.cast(content.value);
    }

    @NonNull
    @Override
    public TaggedView createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentVideoPlayerBinding binding = FragmentVideoPlayerBinding.inflate(inflater);
        // Pairs the binding with its root view, which becomes the fragment's content.
        return new TaggedView(binding, binding.getRoot());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Edit and share become numbered events for the view model, delete first asks for
        // confirmation, and returning false for any other id reports the click as not handled.
        int id = item.getItemId();
        if (id == R.id.edit_action) {
            viewModel.sendEvent(new Event(102));
        } else if (id == R.id.menu_item_share_video) {
            viewModel.sendEvent(new Event(101));
        } else if (id == R.id.delete_action) {
            // RetryDialogClickListener receives the confirmation dialog's clicks for this
            // fragment.
            confirmDialog.showDeleteConfirm(requireContext(), new RetryDialogClickListener(this));
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void seek(long position) {
        // Seek positions and play-state changes are forwarded to PlayerActions together with this
        // fragment.
        PlayerActions.notifySeek(this, position);
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        PlayerActions.notifyFlag(this, playing);
    }

    @Override
    public void onDurationKnown(long duration) {
        player.release();
    }

    @Override
    public void onPlaybackCompleted() {
        // Leaves full-screen mode when playback finishes.
        getFullscreenActivity().setFullscreen(false);
    }

    @Override
    public void hideControls() {
        BottomAppBar appBar = getBinding().bottomAppBar;
        // The bottom bar slides out through its behavior, while the top bar and play button
        // disappear at once as GONE.
        appBar.getBehavior().slideDown(appBar);
        getBinding().topAppBar.setVisibility(View.GONE);
        getBinding().playPause.setVisibility(View.GONE);
    }

    @Override
    public void showControls() {
        BottomAppBar appBar = getBinding().bottomAppBar;
        // Reverses hideControls: the bottom bar slides back and the top bar and play button become
        // visible.
        appBar.getBehavior().slideUp(appBar);
        getBinding().topAppBar.setVisibility(View.VISIBLE);
        getBinding().playPause.setVisibility(View.VISIBLE);
    }
}
