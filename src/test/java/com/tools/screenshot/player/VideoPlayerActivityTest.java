/*
 * Opens VideoPlayerActivity in Robolectric with a clip and without one. With a clip, the test
 * gives the media player shadow a 10 s duration and fires the prepared callback itself. It then
 * checks the shown length, the play and pause states of the shadow video view, and the fullscreen
 * toggle. Without a clip, it expects a toast and the activity finishing. EditorScreens.waitFor
 * bridges each asynchronous step before its assertions.
 */
package com.tools.screenshot.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import ab.android.media.player.VideoViewMediaPlayer;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.editor.video.EditorScreens;
import com.tools.screenshot.model.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The player opens the video the slider hands it in fullscreen, shows its length and plays it once
 * prepared; play/pause pauses it, a tap on the video leaves fullscreen, and a launch without a video tells the user and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class VideoPlayerActivityTest {

    @Test
    public void playsThePreparedVideoPausesAndATapLeavesFullscreen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The video view is sized to the clip's first picture, which Glide reads from the file.
        File video = new File(app.getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The file holds a 32x18 PNG, though it is named .mp4, so a first picture can be
            // decoded from it.
            Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(video);
        // MediaInfo takes a duration of 10,000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // The player reads the clip from the "media" extra, wrapped with Parceler.
        Intent intent = new Intent(app, VideoPlayerActivity.class).putExtra("media", Parcels.wrap(Media.video(uri)));
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        // The player fragment is the first child of the nav host fragment, not a direct child of
        // the activity.
        VideoPlayerFragment fragment = (VideoPlayerFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments().get(0);
        EditorScreens.waitFor(() -> fragment.viewModel.getViewState().isPresent());
        assertTrue(fragment.getBinding().toolbar.getMenu().findItem(R.id.delete_action).isVisible());
        assertTrue(activity.isFullscreen());
        // Robolectric's video view plays nothing: the test reports the clip prepared, as the platform would.
        VideoViewMediaPlayer player = (VideoViewMediaPlayer) fragment.player;
        // The video view is created asynchronously, so it is awaited before its shadow is read.
        EditorScreens.waitFor(() -> player.videoView != null);
        ShadowVideoView view = shadowOf(player.videoView);
        assertEquals(uri.toString(), view.getVideoURIString());
        // The prepared callback is fired by hand with a player created for the same URI, as the
        // platform would do once the clip is ready.
        view.getOnPreparedListener().onPrepared(MediaPlayer.create(app, uri));
        EditorScreens.waitFor(() -> fragment.getBinding().videoDuration.getText().length() > 0);
        // 10,000 ms is ten seconds, which shows as minutes:seconds, 00:10.
        assertEquals("00:10", fragment.getBinding().videoDuration.getText().toString());
        assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
        // Preparing started playback; one press of play/pause moves the view to PAUSE.
        fragment.getBinding().playPause.performClick();
        assertEquals(ShadowVideoView.PAUSE, view.getCurrentVideoState());

        fragment.getBinding().videoViewClickHandler.performClick();
        assertFalse(activity.isFullscreen());
    }

    @Test
    public void aLaunchWithoutAVideoSaysSoAndCloses() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(app, VideoPlayerActivity.class)).setup().get();
        // Without the media extra, the activity finishes; the wait ends once isFinishing is true.
        EditorScreens.waitFor(activity::isFinishing);
        assertEquals(app.getString(R.string.loading_media_failed_message), ShadowToast.getTextOfLatestToast());
        // Draining the looper runs any work still queued after the finish.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
