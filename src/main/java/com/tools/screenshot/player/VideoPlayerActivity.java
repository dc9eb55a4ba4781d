package com.tools.screenshot.player;

import com.tools.screenshot.R;

/**
 * Hosts the video player navigation graph in a fullscreen activity.
 */
public class VideoPlayerActivity extends Hilt_VideoPlayerActivity {

    public static final int UNSET = 0;
    /** Read by the slider before it builds the player's intent; no value of its own. */
    public static final int M = UNSET;

    @Override
    public int getNavGraphId() {
        return R.xml.nav_graph_video_player;
    }
}
