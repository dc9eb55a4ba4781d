/*
 * Drives the compress screen end to end under Robolectric. A local file is registered with fake
 * metadata and a single 100,000-byte video track, the editor activity is opened on it, and
 * navigation goes straight to the compress destination. Compressions then run in order against the
 * shared Movies folder and fake media store, so each step depends on the files the earlier ones
 * left: a forced failure, then high, low and custom quality. Every output size is checked against
 * the track's length scaled by the chosen quality's percentage.
 */
package com.tools.screenshot.editor.video.compress;

import static com.tools.screenshot.editor.video.EditorScreens.current;
import static com.tools.screenshot.editor.video.EditorScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.editor.video.EditVideoActivity;
import com.tools.screenshot.editor.video.VideoMediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

/**
 * The compress screen reads the video's size and bit rate, offers the sizes and qualities, and a
 * compression writes the output into Movies, copies it into the media store and shows the store's
 * entry with open and share; a lower quality
 * writes a smaller video, the custom one at its slider's percentage; a compression that fails
 * resets the screen. The options list
 * offers compress only below Android 10, so the test takes the option's action itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CompressVideoFragmentTest {

    @Test
    public void compressesTheVideoAndShowsTheResult() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Granted before the activity starts, because the outputs checked below are written into
        // the public Movies folder.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The returned folder holds the fake store's entries by id, so the first inserted entry is
        // the file "1", matching the content URI ending in /1 asserted later.
        File store = VideoMediaStore.install();
        File video = new File(app.getFilesDir(), "clip.mp4");
        // With 100,000 bytes each quality's percentage gives a whole byte count: 90% is 90,000,
        // 50% is 50,000 and 60% is 60,000.
        byte[] bytes = new byte[100_000];
        bytes[0] = 7;
        Files.write(video.toPath(), bytes);
        Uri uri = Uri.fromFile(video);
        // Built from the same Uri the activity is opened with, so the shadows answer the screen's
        // reads with the metadata and track added here.
        DataSource source = DataSource.toDataSource(app, uri);
        // A 40 Mbps source: 90% of it is past int's range before the division by 100.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "40000000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        // The track's samples are the same 100,000 bytes, so the output length follows directly
        // from the kept percentage.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 1920, 1080), bytes);

        EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class,
                new Intent(app, EditVideoActivity.class).setData(uri)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is reached by navigating straight to its destination rather than through the
        // options list.
        Navigation.findNavController(activity, R.id.nav_host_fragment)
                .navigate(R.id.action_editVideoOptionsFragment_to_compressVideoFragment);
        shadowOf(Looper.getMainLooper()).idle();
        CompressVideoFragment fragment = current(activity, CompressVideoFragment.class);
        // The title is filled in only once the size has been read, so the test polls for it
        // instead of asserting at once.
        waitFor(() -> fragment.binding.titleText.getText().length() > 0);
        assertTrue(fragment.binding.titleText.getText().toString().endsWith("1920 x 1080"));
        assertEquals(3, fragment.viewModel.mediaState.options.resolutions.size());

        // A compression that cannot write its output gives no result: the reset action shows the
        // error and returns the screen to its start state, and the next compression runs.
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // Swapping the empty Movies folder for a plain file with the same name makes the output
        // write fail; delete() succeeds only because no compression has run yet.
        assertTrue(movies.delete() && movies.createNewFile());
        fragment.binding.button.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.unknown_error_message), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, fragment.binding.button.getVisibility());
        assertEquals(View.GONE, fragment.binding.progress.getVisibility());
        // Removing the blocking file lets the next compression create the Movies folder again,
        // which the later listFiles calls rely on.
        assertTrue(movies.delete());

        // High keeps 90% of the source's bit rate, low (the first quality) 50%.
        fragment.binding.qualitySpinner.getOnItemClickListener().onItemClick(null, null, 2, 2);
        fragment.binding.button.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, fragment.binding.button.getVisibility());
        File[] outputs = movies.listFiles();
        // Exactly one file is here because the failed attempt left no output behind.
        assertEquals(1, outputs.length);
        // High keeps 90% of the 100,000-byte track, giving 90,000 bytes, and the store's copy has
        // the same length.
        assertEquals(90_000, outputs[0].length());
        assertEquals(90_000, new File(store, "1").length());
        assertTrue(VideoMediaStore.lastName, VideoMediaStore.lastName.matches("SCAR_Edited_Video_\\d+\\.mp4"));

        // A reference is kept so the later waits can tell a new result dialog from this one.
        Dialog high = ShadowDialog.getLatestDialog();
        ((AlertDialog) high).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("content://media/external/video/media/1",
                shadowOf(app).getNextStartedActivity().getStringExtra("mediaUri"));
        // Dismissed so that only a newly shown dialog can satisfy the next wait.
        high.dismiss();
        fragment.binding.qualitySpinner.getOnItemClickListener().onItemClick(null, null, 0, 0);
        fragment.binding.button.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != high && ShadowDialog.getLatestDialog().isShowing());
        outputs = movies.listFiles();
        assertEquals(2, outputs.length);
        // The listing order of the folder is not fixed, so the low output is whichever file is not
        // the 90,000-byte one.
        File low = outputs[0].length() == 90_000 ? outputs[1] : outputs[0];
        assertEquals(50_000, low.length());

        // The custom quality (the last) keeps the percentage set on its slider.
        Dialog lowDialog = ShadowDialog.getLatestDialog();
        lowDialog.dismiss();
        fragment.binding.qualitySpinner.getOnItemClickListener().onItemClick(null, null, 3, 3);
        // The slider is shown only while the custom quality is selected.
        assertEquals(View.VISIBLE, fragment.binding.slider.getVisibility());
        // A value of 60 makes the custom output keep 60% of 100,000 bytes, which is 60,000.
        fragment.binding.slider.setValue(60);
        fragment.binding.button.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != lowDialog && ShadowDialog.getLatestDialog().isShowing());
        // With three outputs in an unordered listing, the check counts matching lengths instead of
        // picking a file by index.
        assertEquals(1, java.util.Arrays.stream(movies.listFiles()).filter(f -> f.length() == 60_000).count());
    }
}
