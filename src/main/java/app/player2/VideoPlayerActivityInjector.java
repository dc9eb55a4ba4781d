/*
 * Performs member injection for the player activity the first time a context becomes available.
 */
package app.player2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.screenshot.player.Hilt_VideoPlayerActivity;
import com.tools.screenshot.player.VideoPlayerActivity;

public class VideoPlayerActivityInjector implements OnContextAvailableListener {
    public final Hilt_VideoPlayerActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        Hilt_VideoPlayerActivity activity = this.activity;
        // The injected flag turns repeat callbacks into no-ops; it is set before injecting, so a
        // failed injection is not tried again.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        // The activity's component manager must implement VideoPlayerActivityComponent, or this
        // cast throws.
        VideoPlayerActivityComponent entryPoint =
            (VideoPlayerActivityComponent) activity.getComponentManager();
        entryPoint.injectActivity((VideoPlayerActivity) activity);
    }

    public VideoPlayerActivityInjector(Hilt_VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
