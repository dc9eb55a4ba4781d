/*
 * Opens the editor on a file that holds a small PNG for the preview picture and that the extractor
 * shadow presents as a clip with one video track and one audio track. The third entry of the
 * options list leads to this screen. A range is set and playback is checked to begin at the
 * range's start. The action button then writes the result into the fake media store, whose only
 * file must hold the video track's bytes and nothing of the audio's.
 */
package com.tools.screenshot.editor.video.cutMute;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import ab.android.media.player.VideoViewMediaPlayer;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.editor.video.EditVideoActivity;
import com.tools.screenshot.editor.video.VideoMediaStore;
import com.tools.screenshot.editor.video.EditorScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * Mute, opened from the options list, plays the chosen range, then writes it without its audio
 * track into a new media entry and shows it with open and share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CutMuteVideoFragmentTest {

    @Test
    public void muteWritesTheVideoTrackOnlyAndShowsTheResult() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The folder that receives the fake store's entries; its listing is the output check at
        // the end.
        File media = VideoMediaStore.install();
        // The video view is sized to the clip's first picture, which Glide reads from the file.
        File video = new File(app.getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(video);
        DataSource source = DataSource.toDataSource(app, uri);
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[]{1, 2, 3, 4});
        // The two tracks carry distinct bytes, {1, 2, 3, 4} and {9, 9}, so the output proves which
        // track was kept.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), new byte[]{9, 9});

        EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class,
                new Intent(app, EditVideoActivity.class).setData(uri)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = activity.findViewById(R.id.edit_video_options);
        // The list's children exist only after measure and layout; without these calls getChildAt
        // would return null.
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        // Position 2 is the entry that opens this screen, as the fragment type fetched next
        // confirms.
        options.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CutMuteVideoFragment fragment = EditorScreens.current(activity, CutMuteVideoFragment.class);
        EditorScreens.waitFor(() -> fragment.viewModel.getViewState().isPresent());
        // In this mode the action button reads "Mute" and the separate mute toggle stays hidden.
        assertEquals("Mute", fragment.getBinding().cutMuteActionButton.getText().toString());
        assertEquals(View.GONE, fragment.getBinding().muteVideo.getVisibility());

        // The upper bound is raised first so that both 2 and 5 lie inside the slider's range.
        fragment.getBinding().rangeSlider.setValueTo(10f);
        fragment.getBinding().rangeSlider.setValues(2f, 5f);
        VideoViewMediaPlayer player = (VideoViewMediaPlayer) fragment.lifecycleOwner;
        // The video view is created asynchronously, so the test waits for it before pressing play.
        EditorScreens.waitFor(() -> player.videoView != null);
        fragment.getBinding().playPause.performClick();
        ShadowVideoView view = shadowOf(player.videoView);
        assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
        // Playback starts at the range's start: 2 on the slider is 2000 ms on the view.
        assertEquals(2000, player.videoView.getCurrentPosition());

        fragment.getBinding().cutMuteActionButton.performClick();
        EditorScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        File[] outputs = media.listFiles();
        assertEquals(1, outputs.length);
        // The output is exactly the video track's four bytes, with none of the audio track's {9,
        // 9}.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(outputs[0].toPath()));
    }
}
