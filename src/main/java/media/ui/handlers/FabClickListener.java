/*
 * When the view this is set on is clicked, sends the shared load event to the fragment's main view
 * model and ignores the clicked view.
 */
package media.ui.handlers;

import android.view.View;

import com.tools.screenshot.main.MainViewModel;
import com.tools.screenshot.media.ui.MediaFragment;

public final class FabClickListener implements View.OnClickListener {

    public final MediaFragment fragment;

    public FabClickListener(MediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mainViewModel.onEvent(MainViewModel.LOAD_EVENT);
    }
}
