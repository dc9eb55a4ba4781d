package media.ui.handlers;

import app.list.BindableItem;
import app.mvi.ViewStateViewModel;

import com.tools.screenshot.media.ui.MediaViewModel;

import d.f_2;

import java.util.Optional;

import java.util.Collections;
import java.util.List;

/**
 * Diffs the task's new items against the current state's items and publishes the new state with
 * progress off.
 */
public final class MediaStateUpdater implements d.d_2 {

    public final MediaViewModel viewModel;

    public MediaStateUpdater(MediaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(f_2 backgroundTasks) {
        ViewStateViewModel viewStateViewModel = viewModel;
        f_2 tasks = backgroundTasks;
        // With no current state, diffs against an empty list, so every new item counts as
        // inserted.
        List<BindableItem> oldItems = (List<BindableItem>) viewStateViewModel.getViewState().map(ItemsExtractor.INSTANCE).orElse(Collections.emptyList());
        // A null result becomes an empty list. For example, 3 old items against null gives a diff
        // of 3 removals.
        List<BindableItem> newItems = (List<BindableItem>) Optional.ofNullable(tasks.f()).orElse(Collections.emptyList());
        MediaItemDiffCallback itemDiffCallback = new MediaItemDiffCallback(
                oldItems, newItems
        );
        c.x.c.l_2.d_2 diffResult = c.x.c.l_2.a(itemDiffCallback);
        viewStateViewModel.viewState.r(new MediaViewState(newItems, diffResult, false));
        return null;
    }
}
