package com.tools.screenshot.player;

import com.tools.screenshot.R;

/**
 * Hosts the video player navigation graph in a fullscreen activity.
 */
public class VideoPlayerActivity extends Hilt_VideoPlayerActivity {

    public static final int UNSET = 0;

    @Override
    public int getNavGraphId() {
        return R.navigation.nav_graph_video_player;
    }
}
