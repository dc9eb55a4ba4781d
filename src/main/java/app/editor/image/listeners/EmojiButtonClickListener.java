/*
 * Handles a tap in the emoji dialog: the tapped item goes to an EmojiSelectedConsumer, and then
 * the dialog closes.
 */
package app.editor.image.listeners;

import android.view.View;

import app.databinding.RecyclerLayoutBinding;

import com.tools.screenshot.editor.image.EmojiDialog;

public final class EmojiButtonClickListener implements View.OnClickListener {
    public final EmojiDialog dialog;
    public final RecyclerLayoutBinding options;

    public EmojiButtonClickListener(EmojiDialog dialog, RecyclerLayoutBinding options) {
        this.dialog = dialog;
        this.options = options;
    }

    @Override
    public final void onClick(View v) {
        EmojiDialog dialog = this.dialog;
        RecyclerLayoutBinding options = this.options;
        // Without a listener the tap is ignored, but the dialog still closes;
        // dismissAllowingStateLoss avoids an exception if state was already saved.
        if (dialog.listener != null) {
            dialog.emojiAdapter.getItemForView(v, options.recyclerView).ifPresent(new EmojiSelectedConsumer(dialog));
        }
        dialog.dismissAllowingStateLoss();

    }
}
