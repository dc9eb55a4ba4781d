/*
 * Tells the user the media could not be loaded with a long toast, then leaves the screen.
 */
package app.editor.video.cutmute;

import android.content.Context;
import android.widget.Toast;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

import app.cache.text.StringResourceTextSource;
import app.mvi.ViewStateHandler;

public final class ShowLoadingFailedAction implements ViewStateHandler<CutMuteVideoViewState, CutMuteViewStateSource> {

    public static final ShowLoadingFailedAction INSTANCE = new ShowLoadingFailedAction();

    @Override
    public final void bind(CutMuteViewStateSource viewStateView2) {
        CutMuteVideoFragment cutMuteVideoFragment = (CutMuteVideoFragment) viewStateView2;
        // The context is read before navigateBack(), because requireContext() throws once the
        // fragment is detached.
        Context w1 = cutMuteVideoFragment.requireContext();
        Toast.makeText(w1, new StringResourceTextSource(R.string.loading_media_failed_message).resolve(w1), Toast.LENGTH_LONG).show();
        // Runs after the toast is shown, so the message outlives the screen it came from.
        cutMuteVideoFragment.navigateBack();
    }
}
