/*
 * A Continuation that takes the item list from a finished bolts Task and diffs it against the
 * items in the view model's current state. It then posts a new MediaViewState holding the new
 * items and the diff, with progress turned off.
 */
package media.ui.handlers;

import e.a.a.c.recycler.BindableItem;
import app.mvi.ViewStateViewModel;

import com.tools.screenshot.media.ui.MediaViewModel;

import bolts.Task;

import java.util.Optional;

import java.util.Collections;
import java.util.List;

public final class MediaStateUpdater implements bolts.Continuation {

    public final MediaViewModel viewModel;

    public MediaStateUpdater(MediaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(Task backgroundTasks) {
        ViewStateViewModel viewStateViewModel = viewModel;
        Task tasks = backgroundTasks;
        // With no current view state the old list is empty, so the diff reports every new item as
        // inserted.
        List<BindableItem> oldItems = (List<BindableItem>) viewStateViewModel.getViewState().map(ItemsExtractor.INSTANCE).orElse(Collections.emptyList());
        // A null task result counts as an empty list; for example, an old list of 3 items and a
        // null result give a diff of 3 removals.
        List<BindableItem> newItems = (List<BindableItem>) Optional.ofNullable(tasks.getResult()).orElse(Collections.emptyList());
        MediaItemDiffCallback itemDiffCallback = new MediaItemDiffCallback(
                oldItems, newItems
        );
        androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = androidx.recyclerview.widget.DiffUtil.calculateDiff(itemDiffCallback);
        // postValue can be called from any thread, and observers receive the value on the main
        // thread.
        viewStateViewModel.viewState.postValue(new MediaViewState(newItems, diffResult, false));
        return null;
    }
}
