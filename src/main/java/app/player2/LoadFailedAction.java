/*
 * Reports a media load failure by showing a long toast with the loading_media_failed_message
 * string and then finishing the hosting activity.
 */
package app.player2;

import android.content.Context;
import android.widget.Toast;

import app.cache.text.StringResourceTextSource;
import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

import com.tools.screenshot.R;
import com.tools.screenshot.player.VideoPlayerFragment;

public final class LoadFailedAction implements ViewStateHandler {
    public static final LoadFailedAction INSTANCE = new LoadFailedAction();

    @Override
    public final void bind(ViewStateView vsv) {
        VideoPlayerHost host = (VideoPlayerHost) vsv;

        StringResourceTextSource textSource =
            new StringResourceTextSource(R.string.loading_media_failed_message);
        VideoPlayerFragment fragment = (VideoPlayerFragment) host;

        // The context is taken and the text resolved before finish() is called, and requireContext
        // throws IllegalStateException if the fragment is not attached.
        Context context = fragment.requireContext();
        Toast.makeText(context, textSource.resolve(context), Toast.LENGTH_LONG).show();
        fragment.requireActivity().finish();
    }
}
