/*
 * Runs after a delete task and republishes the pages once it reports success.
 */
package app.screen.core.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.slider.ResultListHandler;

import bolts.Continuation;
import bolts.Task;

/**
 * After a delete, publishes the pages that are left, or the not-found message when none are.
 */
public final class DeleteItemsCallback implements Continuation {

    public final SliderViewModel viewModel;

    public DeleteItemsCallback(SliderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task task) {
        // Only a TRUE result republishes. False, null or a failed task leave the pages as they
        // are.
        if (Boolean.TRUE.equals(task.getResult())) {
            // The current pages, or null when there are none, are wrapped as a finished task for
            // ResultListHandler.
            new ResultListHandler(viewModel).then(Task.forResult(viewModel.currentItems().orElse(null)));
        }
        return null;
    }
}
