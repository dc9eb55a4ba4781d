/*
 * Player backed by an Android VideoView that is attached in prepare and dropped in onDestroy.
 * Every use of the view goes through getVideoView, so while no view is held the calls do nothing,
 * isPlaying reports false and getPosition reports 0. play and stop combine the base class's
 * tracking and listener calls with starting or pausing the view. prepare wires the view's prepared
 * and completion callbacks to this player, binds the media, then seeks to the start.
 */
package ab.android.media.player;

import android.widget.VideoView;

import app.player.OnCompletionAdapter;
import app.player.OnPreparedAdapter;
import app.player.PlayPosTracker;
import app.player.PlayableMedia;
import app.player.SeekToStartConsumer;
import app.player.StartVideoConsumer;
import app.player.VideoSeekConsumer;

import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;

import androidx.lifecycle.Lifecycle;

import java.util.Optional;

public class VideoViewMediaPlayer extends AbstractMediaPlayer {
    /**
     * Null before prepare and after onDestroy.
     */
    public VideoView videoView;

    public VideoViewMediaPlayer(PlayPosTracker lifecycle) {
        super(lifecycle);
    }

    @Override
    public void stop() {
        // The view is paused before the base class stops tracking and notifies listeners.
        getVideoView().ifPresent(VideoView::pause);
        super.stop();
    }

    @Override
    public boolean isPlaying() {
        return getVideoView()
                .map(VideoView::isPlaying)
                .orElse(Boolean.FALSE);
    }

    @Override
    public void play() {
        // The base class sets up tracking and notifies listeners before the video itself is
        // started.
        super.play();
        getVideoView().ifPresent(StartVideoConsumer.instance);
    }

    @Override
    public void prepare(
            final VideoView videoView,
            final PlayableMedia playableMedia,
            final HostActivity host
    ) {
        onBind(host);
        // Stored before the callbacks are wired and before the final seek, which reaches the view
        // through this field.
        this.videoView = videoView;
        this.videoView.setOnPreparedListener(new OnPreparedAdapter(this));
        this.videoView.setOnCompletionListener(new OnCompletionAdapter(this));
        playableMedia.bindTo(videoView);
        getVideoView().ifPresent(SeekToStartConsumer.instance);
    }

    @Override
    public long getPosition() {
        // VideoView reports an int; the boxed value, or the 0 default, is widened to long on
        // return.
        return getVideoView()
                .map(VideoView::getCurrentPosition)
                .orElse(0);
    }

    @Override
    public void seekTo(long segmentMillis) {
        getVideoView().ifPresent(new VideoSeekConsumer(segmentMillis));
    }

    @Override
    public void onDestroy() {
        // Cleared first so that calls arriving after destruction find no view; the remaining steps
        // repeat the base class's cleanup instead of calling it.
        videoView = null;
        listeners.clear();
        controller.stopPlayback();
        lifecycle.stopTracking();
    }

    public final Optional<VideoView> getVideoView() {
        return Optional.ofNullable(videoView);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // Each lifecycle method here passes this player to the same LifecycleDelegates handler as
        // the base class.
        LifecycleDelegates.handleAny(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.handleCreate(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.handlePause(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.handleResume(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.handleStart(this);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.handleStop(this);
    }

}
