/*
 * Plays a video with play/pause, position, duration and range-slider controls, and renders cut or
 * mute view states coming from CutMuteVideoViewModel. onCreate obtains the view model and builds
 * the media player view, so it must run before onViewCreated, which adds listeners to that view.
 * onViewCreated registers this fragment as the view model's observer before sending a
 * LoadViewStateEvent holding the fragment arguments, so the loaded state reaches render. Each
 * render rebinds the player and reconfigures the action button, while any failure to load the
 * media shows a toast and navigates up.
 */
package com.tools.screenshot.editor.video.cutMute;

import app.player.Player;

import app.player.controls.FormattedLabelControls;
import app.player.controls.ImageControls;
import app.player.controls.RangeSliderControls;

import ab.android.media.player.ui.videoView.VideoViewMediaPlayerView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.transition.TransitionManager;

import androidx.viewbinding.ViewBinding;

import com.tools.screenshot.R;

import app.cache.navigation.SafeNavController;
import app.editor.video.cutmute.ActionClickListener;
import app.editor.video.cutmute.BackPressObserver;
import app.editor.video.cutmute.CutMuteViewStateSource;
import app.editor.video.cutmute.CutMuteVideoViewState;
import app.editor.video.cutmute.NavigationClickListener;
import app.editor.video.cutmute.PlayPauseClickListener;
import app.editor.video.cutmute.PlaybackHandler;
import app.editor.video.cutmute.SliderLabels;
import app.home.DurationFormatter;
import app.databinding.VideoEditorBinding;
import app.mvi.LoadViewStateEvent;
import app.ui.theme.ToolbarTinter;
import e.a.a.c.data.DataSourceBase;
import app.lifecycle.owner.FragmentOwner;
import media.ui.handlers.ShareMediaDialog;
import timber.log.Timber;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Serves both as the view-state source that the view model renders into and as a player listener,
 * of which only onDurationKnown does any work here.
 */
public class CutMuteVideoFragment extends Hilt_CutMuteVideoFragment<VideoEditorBinding>
        implements CutMuteViewStateSource, Player.PlayerListener {
    /**
     * Start time in milliseconds shown on the left label; with a duration of 90000 the labels read
     * the formatted values of 0 and 90000.
     */
    public static final int INITIAL_POSITION = 0;

    @Inject
    public DataSourceBase mediaContext;

    @Inject
    public Player lifecycleOwner;

    @Inject
    public ShareMediaDialog actionDispatcher;

    public CutMuteVideoViewModel viewModel;
    public VideoViewMediaPlayerView mediaPlayerView;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarTinter.DEFAULT.applyPrimaryTint(this);
        // Initialize view model
        Objects.requireNonNull(mediaContext);
        // mediaContext is injected in onAttach, which runs before onCreate, so a null here fails
        // at once with NullPointerException instead of inside the player view.
        viewModel = new ViewModelProvider(this).get(CutMuteVideoViewModel.class);
        // Initialize media player view
        mediaPlayerView = new VideoViewMediaPlayerView(mediaContext) {
            @Override
            public void onMediaLoadFailed() {
                // requireContext throws if the fragment is no longer attached when the load fails;
                // otherwise a long toast is shown and the screen is left.
                Context context = requireContext();
                Toast.makeText(context, context.getString(R.string.loading_media_failed_message),
                        Toast.LENGTH_LONG).show();
                navigateBack();
            }
        };
    }

    @Override
    public VideoEditorBinding createViewBinding(final LayoutInflater inflater,
                                         final ViewGroup container) {
        return VideoEditorBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // added again when it is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressObserver(this, true));
        {
            // Initialize toolbar
            getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        }
        {
            // Initialize player control views
            getBinding().playPause.setOnClickListener(new PlayPauseClickListener(this));
            // Player controls receive updates through the listener list; adding this fragment lets
            // it fill in the start and end labels once the duration is known.
            mediaPlayerView.listeners.add(new ImageControls(getBinding().playPause));
            mediaPlayerView.listeners.add(new FormattedLabelControls(getBinding().playPos, DurationFormatter::format));
            mediaPlayerView.listeners.add(this);
        }
        {
            // Initialize slider
            getBinding().rangeSlider.setLabelFormatter(SliderLabels.INSTANCE);
            mediaPlayerView.listeners.add(new RangeSliderControls(getBinding().rangeSlider));
        }
        // Initialize view model
        viewModel.observe(new FragmentOwner(this), this);
        // Sent only after observe so the state produced by loading is delivered to render.
        LoadViewStateEvent event = new LoadViewStateEvent();
        event.arguments = getArguments();
        viewModel.sendEvent(event);
    }

    /**
     * The progress bar uses GONE and is removed from the layout, while the action button uses
     * INVISIBLE and keeps its space, so the layout does not shift.
     */
    public void setControlsVisible(boolean editing, boolean mute) {
        prepareTransition();
        getBinding().cutMuteOperationProgressBar.setVisibility(editing ? View.VISIBLE : View.GONE);
        getBinding().cutMuteActionButton.setVisibility(mute ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDurationKnown(final long duration) {
        getBinding().startTimeLabel.setText(DurationFormatter.format(INITIAL_POSITION));
        getBinding().endTimeLabel.setText(DurationFormatter.format(duration));
    }


    /** Positions are shown by the position label and slider controls, not here. */
    @Override
    public void seek(final long millis) {
    }

    /** Completion is shown by the play/pause controls, not here. */
    @Override
    public void onPlaybackCompleted() {
    }

    /** The playing state is shown by the play/pause controls, not here. */
    @Override
    public void onPlayingChanged(final boolean playing) {
    }

    /**
     * prepareTransition runs first so the visibility changes below are animated; the action
     * listener captures this viewState, so a click acts on the state that was last rendered.
     */
    @Override
    public void render(final CutMuteVideoViewState viewState) {
        Timber.d("viewState=%s", viewState);
        prepareTransition();
        // Initialize media player view
        mediaPlayerView.bind(lifecycleOwner, getBinding().videoView,
                new FragmentOwner(this),
                new PlaybackHandler(viewState));
        {
            // Initialize edit video button
            CutMuteOperationType operationType = viewState.operationType;
            getBinding().cutMuteActionButton.setIcon(operationType.getActionButtonIcon().get(requireContext()));
            getBinding().cutMuteActionButton.setText(operationType.getActionButtonText().get(requireContext()));
            getBinding().cutMuteActionButton.setOnClickListener(new ActionClickListener(this, viewState, operationType));
            // Operation types that do not offer the mute checkbox hide it and collapse its space.
            getBinding().muteVideo.setVisibility(operationType.showMuteCheckbox() ? View.VISIBLE : View.GONE);
        }
    }


    public final void prepareTransition() {
        // Ending any running transition first keeps a new transition from starting while an
        // earlier one is still running on the same root.
        TransitionManager.endTransitions(getBinding().rootLayout);
        // A null transition makes TransitionManager use its default transition for the next layout
        // change.
        TransitionManager.beginDelayedTransition(getBinding().rootLayout, null);
    }

    public final void navigateBack() {
        // Navigation goes up through SafeNavController, which is built from the fragment's
        // NavController.
        SafeNavController controller = new SafeNavController(requireContext(), NavHostFragment.findNavController(this));
        controller.navigateUp();
    }
}
