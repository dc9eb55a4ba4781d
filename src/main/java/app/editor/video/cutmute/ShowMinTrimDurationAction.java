/*
 * Shows the select_min_trim_duration_msg toast, wrapped in a StringResourceTextSource. CutMuteTask
 * sends this when the repository rejects the chosen range with InvalidArgumentException.
 */
package app.editor.video.cutmute;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

import app.cache.text.StringResourceTextSource;
import app.media2.AppHelper;
import app.mvi.ViewStateHandler;

public final class ShowMinTrimDurationAction implements ViewStateHandler<CutMuteVideoViewState, CutMuteViewStateSource> {

    public static final ShowMinTrimDurationAction INSTANCE = new ShowMinTrimDurationAction();

    @Override
    public final void bind(CutMuteViewStateSource viewStateView2) {
        AppHelper.showToast(((CutMuteVideoFragment) viewStateView2).requireContext(), new StringResourceTextSource(R.string.select_min_trim_duration_msg));
    }
}
