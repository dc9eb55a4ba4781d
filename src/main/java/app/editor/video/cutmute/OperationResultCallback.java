/*
 * Handles the finished cut/mute task through the view model's action channel: it first restores
 * the editor controls, then opens the result or reports the error.
 */
package app.editor.video.cutmute;

import com.tools.screenshot.editor.video.cutMute.CutMuteOperationType;
import com.tools.screenshot.editor.video.cutMute.CutMuteVideoViewModel;

import java.util.Optional;

public final class OperationResultCallback implements bolts.Continuation {

    public final CutMuteVideoViewModel viewModel;
    public final CutMuteOperationType operationType;

    public OperationResultCallback(CutMuteVideoViewModel viewModel, CutMuteOperationType operationType) {
        this.viewModel = viewModel;
        this.operationType = operationType;
    }

    @Override
    public final Object then(bolts.Task tasks) {
        CutMuteVideoViewModel viewModel2 = this.viewModel;
        CutMuteOperationType operationType = this.operationType;
        // Sent before the result is examined, so the controls come back on success, on failure and
        // in the empty min-trim case alike.
        viewModel2.viewAction.send(ShowEditorAction.INSTANCE);
        Optional ofNullable = Optional.ofNullable(tasks.getResult());
        if (ofNullable.isPresent()) {
            viewModel2.viewAction.send(new OpenMediaAction(viewModel2, operationType, ofNullable));
        } else {
            // With neither a result nor an error, as after CutMuteTask catches
            // InvalidArgumentException, nothing more is sent.
            Optional.ofNullable(tasks.getError()).ifPresent(new ExceptionConsumer(viewModel2));
        }
        return null;
    }
}
