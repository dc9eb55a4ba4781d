/*
 * Stateless callback that only asks the given ItemCallback to refresh its item.
 */
package app.editor.video.frame.ui;

import app.lifecycle2.ValueCallback;

public class ItemActionHandler implements ValueCallback<ItemCallback> {
    @Override
    public void accept(ItemCallback itemCallback) {
        itemCallback.refreshItem();
    }
}
