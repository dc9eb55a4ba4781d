/*
 * Starts one cut/mute run for a given operation type. CutMuteTask runs on the view model's
 * executor and its outcome goes to OperationResultCallback, which reuses the same type to label
 * the produced media.
 */
package app.editor.video.cutmute;

import com.tools.screenshot.editor.video.cutMute.CutMuteOperationType;
import com.tools.screenshot.editor.video.cutMute.CutMuteVideoViewModel;

import app.mvi.Event;
import app.thread.task.CallableTask;
import java.util.function.Consumer;

public final class OperationTypeConsumer implements Consumer {

    public final CutMuteVideoViewModel viewModel;
    public final Event request;

    public OperationTypeConsumer(CutMuteVideoViewModel viewModel, Event request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final void accept(Object obj) {
        CutMuteVideoViewModel viewModel2 = this.viewModel;
        Event event = this.request;
        // The consumed value must be a CutMuteOperationType, or this cast throws.
        CutMuteOperationType operationType = (CutMuteOperationType) obj;
        CallableTask.ofExecutor(viewModel2.executor, new CutMuteTask(viewModel2, event)).thenOptional(new OperationResultCallback(viewModel2, operationType));
    }
}
