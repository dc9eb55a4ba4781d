/*
 * Shows the generic error toast for any failure; the Throwable passed in is ignored, so every
 * error produces the same ShowUnknownErrorAction.
 */
package app.editor.video.cutmute;

import com.tools.screenshot.editor.video.cutMute.CutMuteVideoViewModel;

import java.util.function.Consumer;

public final class ExceptionConsumer implements Consumer {

    public final CutMuteVideoViewModel viewModel;

    public ExceptionConsumer(CutMuteVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.viewAction.send(ShowUnknownErrorAction.INSTANCE);
    }
}
