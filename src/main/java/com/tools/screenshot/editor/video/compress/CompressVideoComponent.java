/*
 * Bridges the injector's inject method to the injectFragment name the screen's base calls; the
 * default only forwards.
 */
package com.tools.screenshot.editor.video.compress;

import editor.video.compress.CompressVideoInjector;

/** The fragment component as the compress screen's Hilt base asks for it. */
public interface CompressVideoComponent extends CompressVideoInjector {

    default void injectFragment(CompressVideoFragment fragment) {
        inject(fragment);
    }
}
