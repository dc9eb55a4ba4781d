package com.tools.screenshot.editor.image;

/**
 * Injector for the image edit screen.
 */
public interface EditImageFragmentInjector {

    /**
     * Fills the dependencies of an EditImageFragment.
     */
    void inject(EditImageFragment fragment);
}
