package app.editor.video.frame.ui;

/**
 * Frame item listener that can also be told to refresh.
 */
public interface ItemCallback extends FrameItemListener {

    void refreshItem();
}
