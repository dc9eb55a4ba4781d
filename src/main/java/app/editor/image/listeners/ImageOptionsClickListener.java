/*
 * Maps a tap to its option item in the fragment's recycler view; a found item goes to
 * ItemSelectConsumer, which applies its tool to the fragment.
 */
package app.editor.image.listeners;

import android.view.View;

public final class ImageOptionsClickListener implements View.OnClickListener {
    public final ImageOptionsBinder binder;

    public ImageOptionsClickListener(ImageOptionsBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View v) {
        binder.optionsItem.getItemForView(v, binder.fragment.getBinding().recyclerView).ifPresent(new ItemSelectConsumer(binder));
    }
}
