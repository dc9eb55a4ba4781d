/*
 * Applies a picked emoji to the editor fragment. It passes the emoji text to the fragment's
 * imageLoader, sets the toolbar title to the stickers string, and logs an analytics event of type
 * emoji.
 */
package app.editor.image.listeners;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.EditImageFragment;
import com.tools.screenshot.editor.image.EmojiDialog;

import app.analytics.item.AnalyticsItem;
import app.media2.AppHelper;

import java.util.function.Consumer;

public final class EmojiSelectedConsumer implements Consumer {
    public final EmojiDialog dialog;

    public EmojiSelectedConsumer(EmojiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object t) {
        EmojiDialog dialog = this.dialog;
        String emojiText = ((CaptionModel) t).emojiText;
        // The dialog's listener must be an EmojiPickerListener; this cast sits outside the try, so
        // any other type throws.
        EditImageFragment fragment = ((EmojiPickerListener) dialog.listener).fragment;
        try {
            fragment.imageLoader.b(emojiText);
            fragment.getBinding().toolbar.setTitle(R.string.stickers);
        } catch (Throwable e) {
            timber.log.Timber.e(e, "Failed to add emoji=%s", new Object[]{emojiText});
        }
        // This runs even after a caught failure, so a failed add is still logged.
        AnalyticsItem analyticsItem = new AnalyticsItem();
        analyticsItem.type = "emoji";
        analyticsItem.itemId = emojiText;
        AppHelper.logEvent(analyticsItem);
    }
}
