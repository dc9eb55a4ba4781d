/*
 * Shows the unknown_error_message toast on the cut/mute fragment. ExceptionConsumer sends it for
 * every task error, whatever the exception, so it carries no detail about the failure.
 */
package app.editor.video.cutmute;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

import app.cache.text.StringResourceTextSource;
import app.media2.AppHelper;
import app.mvi.ViewStateHandler;

public final class ShowUnknownErrorAction implements ViewStateHandler<CutMuteVideoViewState, CutMuteViewStateSource> {

    public static final ShowUnknownErrorAction INSTANCE = new ShowUnknownErrorAction();

    @Override
    public final void bind(CutMuteViewStateSource viewStateView2) {
        AppHelper.showToast(((CutMuteVideoFragment) viewStateView2).requireContext(), new StringResourceTextSource(R.string.unknown_error_message));
    }
}
