/*
 * Builds an OperationTypeConsumer from the view model and the event that started the request.
 * Because the event is fixed at construction, one consumer serves one request.
 */
package app.editor.video.cutmute;

import app.mvi.Event;

import com.tools.screenshot.editor.video.cutMute.CutMuteOperationType;
import com.tools.screenshot.editor.video.cutMute.CutMuteVideoViewModel;

import java.util.function.Consumer;

/**
 * Runs the cut/mute request for the current operation, as OperationTypeConsumer does.
 */
public final class ViewStateConsumer implements Consumer<CutMuteOperationType> {
    public final OperationTypeConsumer delegate;

    public ViewStateConsumer(CutMuteVideoViewModel viewModel, Event event) {
        this.delegate = new OperationTypeConsumer(viewModel, event);
    }

    @Override
    public void accept(CutMuteOperationType operationType) {
        // The operation type is passed on unchanged, so the delegate decides what a cut or a mute
        // does.
        delegate.accept(operationType);
    }
}
