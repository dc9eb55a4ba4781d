/*
 * Opens the editor on a file that is a small PNG and registers that same bitmap as the retriever's
 * frame at time 0. The second entry of the options list leads to the extractor screen. Pressing
 * extract writes a new image into the fake media store and adds a row to the screen's list. The
 * row's menu is then used to share the image's Uri, and its delete button removes both the stored
 * file and the row.
 */
package com.tools.screenshot.editor.video.frameExtractor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The frame at the video's position is extracted into a new image and listed; its menu shares it,
 * and its delete button removes the image and the row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class VideoFrameExtractorFragmentTest {

    @Test
    public void extractsTheFrameAtThePositionAndDeletesIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File media = VideoMediaStore.install();
        // The video view is sized to the clip's first picture, which Glide reads from the file.
        File video = new File(app.getFilesDir(), "clip.mp4");
        // The same bitmap serves as the file's content, for the preview, and as the frame the
        // retriever hands back.
        Bitmap picture = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(video)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(video);
        // Registered for time 0; the test never moves the player, so extraction at its current
        // position has to find this frame.
        ShadowMediaMetadataRetriever.addFrame(app, uri, 0, picture);

        EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class,
                new Intent(app, EditVideoActivity.class).setData(uri)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = activity.findViewById(R.id.edit_video_options);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        // Position 1 is the entry that opens the extractor, as the fragment type fetched next
        // confirms.
        options.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VideoFrameExtractorFragment fragment = EditorScreens.current(activity, VideoFrameExtractorFragment.class);
        EditorScreens.waitFor(() -> fragment.videoViewPresenter.videoView != null);

        fragment.binding.extractFrameButton.performClick();
        // The wait requires a non-empty file as well as its presence, since the image may still be
        // being written when it first appears.
        EditorScreens.waitFor(() -> media.listFiles().length == 1 && media.listFiles()[0].length() > 0);
        // The list updates separately from the store write, so it gets its own wait.
        EditorScreens.waitFor(() -> fragment.adapter.getItemCount() == 1);
        RecyclerView frames = fragment.binding.frames;
        // The rows exist as views only after measure and layout, and the clicks below need them.
        frames.measure(0, 0);
        frames.layout(0, 0, 1080, 400);

        // The listed item's Uri is kept so the share intent can be compared against it.
        Uri frame = ((app.editor.video.frame.ui.FrameItem) fragment.adapter.items.getItem(0)).uri;

        frames.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(frame, shared.getParcelableExtra(Intent.EXTRA_STREAM));

        frames.getChildAt(0).findViewById(R.id.delete_frame).performClick();
        EditorScreens.waitFor(() -> fragment.adapter.getItemCount() == 0);
        // Deleting the row also removes the stored image, leaving the store folder empty.
        assertEquals(0, media.listFiles().length);
    }
}
