/*
 * Injection entry point whose single method fills the given gallery fragment's members.
 */
package app.media;

import com.tools.screenshot.media.ui.MediaFragment;

/**
 * Fills the gallery fragment's injected fields.
 */
public interface MediaFragment_GeneratedInjector {
    void injectMediaFragment(MediaFragment mediaFragment);
}
