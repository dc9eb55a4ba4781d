/*
 * Carries the emoji text that EmojiSelectedConsumer reads for a picked emoji.
 */
package app.editor.image.listeners;

public class CaptionModel {
    public final String emojiText;

    public CaptionModel(String emojiText) {
        this.emojiText = emojiText;
    }
}
