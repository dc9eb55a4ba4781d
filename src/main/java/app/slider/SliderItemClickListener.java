/*
 * Child click handler that sends the clicked item to the view model as a SliderItemEvent with code
 * 107, without reading the clicked view or its position.
 */
package app.slider;

import android.view.View;

import com.tools.screenshot.slider.SliderFragment;

import app.slider.event.SliderItemEvent;

import e.a.a.c.recycler.BindableItem;
import e.a.a.c.recycler.OnChildClickListener;

public final class SliderItemClickListener implements OnChildClickListener {
    public final SliderFragment fragment;

    public SliderItemClickListener(SliderFragment fragmentRef) {
        fragment = fragmentRef;
    }

    @Override
    public void onChildClick(View view, int position, BindableItem item) {
        // The clicked item must be a SliderItem, or this cast throws ClassCastException.
        SliderItemEvent event = new SliderItemEvent(107, (SliderItem) item);
        fragment.viewModel.sendEvent(event);
    }
}
