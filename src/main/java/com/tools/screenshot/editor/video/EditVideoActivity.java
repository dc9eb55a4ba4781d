/*
 * Hosts the video editor's navigation graph for the video given as the launching Intent's data
 * Uri. On creation it cancels notifications through videoEditorInitializer and finishes when that
 * Uri is missing.
 */
package com.tools.screenshot.editor.video;

import android.net.Uri;
import android.os.Bundle;

import com.tools.screenshot.R;

import app.core.notification.NotificationCanceller;

public class EditVideoActivity extends Hilt_EditVideoActivity {

    public Uri videoUri;

    public NotificationCanceller videoEditorInitializer;

    @Override
    public int getNavGraphId() {
        return R.xml.nav_graph_video_editor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoEditorInitializer.cancelNotifications();
        videoUri = getIntent().getData();
        if (videoUri == null) {
            // finish() only schedules the close, so onCreate still returns normally with videoUri
            // left null.
            finish();
        }
    }
}
