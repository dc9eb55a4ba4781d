/*
 * Starts the video editor on an empty file Uri with storage write permission granted, lays out its
 * option list by hand and reads each row's text. The first three labels are checked in order and
 * two more only for presence. Clicking the second row must then move the nav host to the frame
 * extractor destination.
 */
package com.tools.screenshot.editor.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.HostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The video editor opened on a video lists its operations; a click on one opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class EditVideoActivityTest {

    @Test
    public void listsTheOptionsAndOpensTheClickedOnesScreen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File video = new File(app.getFilesDir(), "clip.mp4");
        // createNewFile returns false if the file is already there, which fails the test.
        assertTrue(video.createNewFile());
        Intent intent = new Intent(app, EditVideoActivity.class).setData(Uri.fromFile(video));
        EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView options = activity.findViewById(R.id.edit_video_options);
        // Measuring and laying out the list by hand gives it a 1080 x 1920 area, so its rows
        // become children that the loop below can read.
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            labels.add(((TextView) options.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        assertEquals("Trim", labels.get(0));
        assertEquals("Extract frame", labels.get(1));
        assertEquals("Mute", labels.get(2));
        assertTrue(labels.contains("Extract audio"));
        assertTrue(labels.contains("Cut in middle"));

        // Index 1 is the "Extract frame" row checked above.
        options.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.videoFrameExtractorFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }
}
