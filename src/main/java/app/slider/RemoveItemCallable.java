/*
 * Deletes the event's item from the repository, then removes the first entry with the same URI
 * from the view model's current item list, reporting whether such an entry was found.
 */
package app.slider;

import com.tools.screenshot.slider.SliderViewModel;

import app.slider.event.SliderItemEvent;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class RemoveItemCallable implements Callable<Boolean> {
    public final SliderViewModel viewModel;
    public final SliderItemEvent itemHolder;

    public RemoveItemCallable(SliderViewModel viewModelRef, SliderItemEvent holder) {
        viewModel = viewModelRef;
        itemHolder = holder;
    }

    @Override
    public Boolean call() {
        // The repository delete runs first, whether or not the item is still in the list.
        viewModel.repository.delete(itemHolder.item.getUri());
        SliderItem item = itemHolder.item;
        // With no current items an empty list is iterated and the result is false; otherwise the
        // removal happens in place on whatever list currentItems yields.
        List<SliderItem> items = (List) viewModel.currentItems().orElse(Collections.emptyList());
        boolean removed = false;

        for (Iterator<SliderItem> iterator = items.iterator(); iterator.hasNext(); ) {
            removed = false;
            SliderItem next = iterator.next();

            if (next.getUri().equals(item.getUri())) {
                iterator.remove();
                removed = true;
                // Stopping at the first match leaves later duplicates in place: removing A from A,
                // B, A leaves B, A.
                break;
            }
        }
        return removed;
    }

}
