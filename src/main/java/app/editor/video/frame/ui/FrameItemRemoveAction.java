/*
 * Holds one FrameItem and, when run with an ItemCallback, passes that item to its onItemSelected.
 */
package app.editor.video.frame.ui;

import app.lifecycle2.ValueCallback;

public class FrameItemRemoveAction implements ValueCallback<ItemCallback> {

    public final FrameItem item;

    public FrameItemRemoveAction(FrameItem item) {
        this.item = item;
    }

    @Override
    public void accept(ItemCallback itemCallback) {
        itemCallback.onItemSelected(item);
    }
}
