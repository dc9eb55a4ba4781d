/*
 * Injection entry point that fills an EditVideoActivity's dependencies.
 */
package com.tools.screenshot.editor.video2;

import com.tools.screenshot.editor.video.EditVideoActivity;

public interface EditVideoActivityInjector {
    void injectActivity(EditVideoActivity activity);
}
