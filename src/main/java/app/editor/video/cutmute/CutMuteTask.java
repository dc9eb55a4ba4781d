/*
 * Runs the repository's cut/mute call for one request and turns a rejected time range into a toast
 * instead of an error.
 */
package app.editor.video.cutmute;

import com.tools.screenshot.editor.video.cutMute.CutMuteVideoViewModel;

import app.media.transcode.InvalidArgumentException;
import app.mvi.Event;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CutMuteTask implements Callable {

    public final CutMuteVideoViewModel viewModel;
    public final Event request;

    public CutMuteTask(CutMuteVideoViewModel viewModel, Event request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object call() {
        CutMuteVideoViewModel viewModel2 = this.viewModel;
        Event event = this.request;
        Objects.requireNonNull(viewModel2);
        // The event must be a CutMuteState; any other Event type throws ClassCastException here.
        CutMuteState request = (CutMuteState) event;
        try {
            return viewModel2.repository.cutMute(request.videoUri, request.startMillis, request.endMillis, request.muted, request.confirmed, request.previewEnabled);
        } catch (InvalidArgumentException e) {
            timber.log.Timber.i(e);
            viewModel2.viewAction.sendNow(ShowMinTrimDurationAction.INSTANCE);
            // The null return gives OperationResultCallback an empty result with no error, so only
            // the min-trim toast and ShowEditorAction reach the view.
            return null;
        }
    }
}
