/*
 * Tags an emoji dialog's listener with the edit fragment it belongs to, which
 * EmojiSelectedConsumer reads back through a cast.
 */
package app.editor.image.listeners;

import com.tools.screenshot.editor.image.EditImageFragment;
import com.tools.screenshot.editor.image.EmojiDialog;

public final class EmojiPickerListener implements EmojiDialog.EmojiListener {

    public final EditImageFragment fragment;

    public EmojiPickerListener(EditImageFragment fragment) {
        this.fragment = fragment;
    }

}
