package com.tools.screenshot.editor.video2;

/**
 * Injects the dependencies of an EditVideoOptionsFragment.
 */
public interface EditVideoOptionsInjector {
    void injectFragment(EditVideoOptionsFragment fragment);
}
