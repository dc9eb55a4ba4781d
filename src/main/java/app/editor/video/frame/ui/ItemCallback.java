package app.editor.video.frame.ui;

/**
 * Frame item listener that can also be told to refresh.
 */
public interface ItemCallback extends FrameItemListener {

    void refreshItem();

    /** Same as onItemSelected: the frame's extraction finished. */
    default void updateFrame(FrameItem item) {
        onItemSelected(item);
    }
}
