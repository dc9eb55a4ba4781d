package app.imageeditor.callbacks;

/**
 * Receives the image editor fragment through onFragmentReady.
 */
public interface ImageFragmentListener {

    void onFragmentReady(ImageEditorFragment fragment);
}
