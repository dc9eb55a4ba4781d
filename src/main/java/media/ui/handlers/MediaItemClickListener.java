/*
 * Turns a click on a list item into a SelectionStateEvent for the fragment's media view model.
 * Only the clicked item is passed on; the view and the position are dropped.
 */
package media.ui.handlers;

import android.view.View;

import e.a.a.c.recycler.BindableItem;
import e.a.a.c.recycler.OnItemClickListener;

import com.tools.screenshot.media.ui.MediaFragment;

import media.ui.events.SelectionStateEvent;

public final class MediaItemClickListener implements OnItemClickListener {

    public final MediaFragment fragment;

    public MediaItemClickListener(MediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int i, BindableItem bindableItem) {
        fragment.mediaViewModel.onEvent(new SelectionStateEvent(bindableItem));
    }
}
