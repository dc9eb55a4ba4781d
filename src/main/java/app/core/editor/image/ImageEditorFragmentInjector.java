/*
 * Declares the injection call through which the image editor fragment receives its dependencies.
 */
package app.core.editor.image;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface ImageEditorFragmentInjector {
    void inject(com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment fragment);
}
