/*
 * Removes an unfavorited item from the slider's adapter, then either closes the screen or
 * refreshes the toolbar.
 */
package app.slider;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;
import com.tools.screenshot.slider.SliderFragment;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;
import app.slider.event.SliderItemEvent;

public final class FavoriteRemovalConsumer implements ViewStateHandler {
    public final SliderItemEvent event;

    public FavoriteRemovalConsumer(SliderItemEvent sliderItemEvent) {
        this.event = sliderItemEvent;
    }

    @Override // app.mvi.ViewStateHandler
    public final void bind(ViewStateView viewStateView) {
        SliderItemEvent sliderItemEvent = this.event;
        SliderFragment sliderFragment = (SliderFragment) ((SliderView) viewStateView);
        RecyclerViewAdapter recyclerViewAdapter = sliderFragment.adapter;
        ItemIdPredicate itemIdPredicate = new ItemIdPredicate(sliderItemEvent.item);
        // The index of the first item whose id matches the event's item; a negative value means no
        // match.
        int a = recyclerViewAdapter.dataSource.removeFirst(itemIdPredicate);
        if (a >= 0) {
            recyclerViewAdapter.notifyItemRemoved(a);
        }
        // At -1 nothing changes. Once the last item is removed the activity closes; otherwise the
        // menu is updated for the newly current item.
        if (a != -1) {
            if (sliderFragment.adapter.getItems().isEmpty()) {
                sliderFragment.closeActivity();
            } else {
                sliderFragment.currentItem().ifPresent(new MenuUpdateConsumer(sliderFragment));
            }
        }
    }
}
