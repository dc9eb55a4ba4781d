/*
 * Injection entry point that fills an EditVideoOptionsFragment's dependencies.
 */
package com.tools.screenshot.editor.video2;

import com.tools.screenshot.editor.video.EditVideoOptionsFragment;

public interface EditVideoOptionsInjector {
    void injectFragment(EditVideoOptionsFragment fragment);
}
