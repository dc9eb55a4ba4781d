/*
 * Listens for clicks on a child view of a pager row.
 */
package app.screen.core.slider;

import android.view.View;

import com.tools.screenshot.slider.SliderFragment;

import app.screen.core.slider.event.ExternalEvent;
import app.slider.SliderItem;
import e.a.a.c.recycler.BindableItem;
import e.a.a.c.recycler.OnChildClickListener;

/**
 * A tap on a page's play icon plays the video in the player.
 */
public final class PlayIconListener implements OnChildClickListener {

    public final SliderFragment fragment;

    public PlayIconListener(SliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildClick(View view, int position, BindableItem item) {
        // The cast requires every bindable item here to be a SliderItem. Passing true sets
        // ExternalEvent's play flag.
        fragment.viewModel.sendEvent(new ExternalEvent((SliderItem) item, true));
    }
}
