/*
 * Drives a VideoView shown in the frame-extractor fragment. Once the media is prepared, the player
 * callbacks size the seek slider and duration text, and on completion they reset the play icon.
 * The lifecycle callbacks start playback and a once-a-second progress poll on a main-looper
 * handler, then stop or clear them. The inner ProgressUpdater reposts itself on that shared
 * handler while both the view and the handler are set. onCreate must run before onStart and
 * onStop, because both use the handler it creates.
 */
package com.tools.screenshot.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.VideoView;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.material.slider.Slider;
import com.tools.screenshot.R;
import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

import app.screenshot.core.player.UpdateSeekBarConsumer;
import app.player.StartVideoConsumer;
import app.home.DurationFormatter;

import com.google.common.collect.Range;

import java.util.Optional;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class VideoViewPresenter extends VideoPlayerPresenter implements MediaPlayer.OnPreparedListener,MediaPlayer.OnCompletionListener, LifecycleObserver,MediaPlayer.OnErrorListener {
    public static final int IDLE_STATE = 0;
    public static final long UPDATE_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(1);
    public ProgressUpdater progressUpdater;

    public VideoView videoView;

    public Handler handler;

    public VideoViewPresenter(){
        super();
        this.progressUpdater = new ProgressUpdater();
    }

    @Override
    public void showPlayButton() {
        // Pausing is skipped when no view is attached, but the icon update always casts viewer to
        // VideoFrameExtractorFragment, so viewer must be that fragment.
        this.getVideoView().ifPresent(VideoView::pause);
        ((VideoFrameExtractorFragment)this.viewer).binding.playButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    /** Pauses the video and shows the play button again. */
    public void pause() {
        showPlayButton();
    }

    public final Optional<VideoView> getVideoView() {
        return Optional.ofNullable(this.videoView);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // This passes videoView directly, so it assumes the view is still set when playback
        // completes.
        this.progressUpdater.updateSeekBar(this.videoView);
        ((VideoFrameExtractorFragment)this.viewer).binding.playButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
    }

    @Override
    public void onCreate() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        // With videoView and handler cleared, a ProgressUpdater run that is already posted returns
        // at its null check and does not post again.
        this.viewer = null;
        this.progressUpdater = null;
        this.handler = null;
        if(this.videoView != null){
            this.videoView.setMediaController(null);
            this.videoView = null;
        }
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        Timber.d("onError what=%d extra=%d",what,extra);
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call the
        // completion listener.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        int duration = player.getDuration();
        // -1 means the duration is not known
        if(duration != -1){
            long durationMillis = duration;
            VideoFrameExtractorFragment fragment = (VideoFrameExtractorFragment)this.viewer;
            // Only a positive duration sets the slider range; for example 90000 ms gives the range
            // 0 to 90000. A duration of 0 keeps the old range but still sets the duration text.
            if(durationMillis > 0L){
                fragment.binding.seekBar.setValueFrom(0.0F);
                fragment.binding.seekBar.setValueTo(durationMillis);
            }
            fragment.binding.durationText.setText(DurationFormatter.format(durationMillis));
        }else{
            // When the duration is unknown nothing is shown; this only throws if viewer has
            // already been cleared.
            Objects.requireNonNull(this.viewer);
        }
    }

    @Override
    public void onStart() {
        Optional.ofNullable(this.videoView).ifPresent(StartVideoConsumer.instance);
        // The first progress update runs one interval after start, and each run posts the next
        // one.
        this.handler.postDelayed(this.progressUpdater, UPDATE_INTERVAL_MILLIS);
    }

    @Override
    public void onStop() {
        this.showPlayButton();
        // Removing the pending callback ends the chain, because only run posts it again.
        this.handler.removeCallbacks(this.progressUpdater);
        this.showPlayButton();
    }

    public class ProgressUpdater implements Runnable {
        /** The presenter this updater belongs to. */
        public final VideoViewPresenter presenter = VideoViewPresenter.this;

        public ProgressUpdater(){

        }

        public final void updateSeekBar(VideoView value){
            // The position is in milliseconds, the same unit as the range set in onPrepared. For
            // example, 45000 inside 0 to 90000 moves the slider, while a position past the range
            // is logged and the slider keeps its value.
            long position = value.getCurrentPosition();
            VideoFrameExtractorFragment fragment = (VideoFrameExtractorFragment)viewer;
            Slider seekBar = fragment.binding.seekBar;
            float progress = position;
            try {
                // Positions outside the slider's range are logged instead of set
                if (!Range.closed(seekBar.getValueFrom(), seekBar.getValueTo()).contains(progress)) {
                    throw new IllegalArgumentException();
                }
                seekBar.setValue(progress);
            } catch (Throwable error) {
                Timber.e(error);
            }
            // The position text changes even when the slider value was rejected.
            fragment.binding.positionText.setText(DurationFormatter.format(position));
        }

        @Override
        public void run() {
            // Ends the chain once onDestroy has cleared the view or the handler.
            boolean nothing = ((videoView == null || handler == null) ? 1 : 0) != 0;
            if (nothing) {
                return;
            }
            // UpdateSeekBarConsumer receives this updater and is called with the current view.
            getVideoView()
                    .ifPresent(new UpdateSeekBarConsumer(this));
            handler.postDelayed(progressUpdater, UPDATE_INTERVAL_MILLIS);
        }
    }
}
