/*
 * Callbacks fired when a frame item is selected or deselected.
 */
package app.editor.video.frame.ui;

public interface FrameItemListener {

    void onItemSelected(FrameItem item);

    void onItemDeselected(FrameItem item);
}
