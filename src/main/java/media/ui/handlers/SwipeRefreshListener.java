/*
 * Connects a swipe-to-refresh pull to the fragment's media view model. The chip id is read at each
 * refresh rather than stored when the listener is built.
 */
package media.ui.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tools.screenshot.media.ui.MediaFragment;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MediaFragment fragment;

    public SwipeRefreshListener(MediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Reloads the media of the chip that is checked now.
        fragment.mediaViewModel.onChipSelected(fragment.getCheckedChipId());
    }
}
