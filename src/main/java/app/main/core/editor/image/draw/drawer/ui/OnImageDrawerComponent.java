/*
 * Dependency-injection entry point whose inject method fills the given draw fragment's injected
 * members.
 */
package app.main.core.editor.image.draw.drawer.ui;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerFragment;

/**
 * Fragment-level injector of the draw screen; the fragment component implements it.
 */
public interface OnImageDrawerComponent {
    void inject(OnImageDrawerFragment fragment);
}
