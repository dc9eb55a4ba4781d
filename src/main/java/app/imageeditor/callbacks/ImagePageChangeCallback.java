/*
 * Page-change callback for the image editor's pager that shows the toolbar's delete action only
 * when the selected image can be deleted.
 */
package app.imageeditor.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment;
import androidx.transition.TransitionManager;

public class ImagePageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final ImageEditorFragment fragment;

    public ImagePageChangeCallback(ImageEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Positions outside the adapter's item count are ignored, so the menu keeps its previous
        // state.
        if (0 <= position && position < fragment.adapter.getItemCount()) {
            // Each item in the media list must be a UriMediaItem, since its origin info decides
            // whether deleting is offered.
            UriMediaItem current = (UriMediaItem) fragment.adapter.mediaList.getItem(position);

            TransitionManager.endTransitions(fragment.binding.toolbar);

            boolean deletable = current.info.isDeletable();
            fragment.binding.toolbar.getMenu().findItem(R.id.item_menu_delete_image_image_editor).setVisible(deletable);
        }
    }
}
