/*
 * Receives the draw fragment through onDrawerReady.
 */
package app.draw.listeners;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerFragment;

public interface OnImageDrawerFragmentCallback {

	void onDrawerReady(final OnImageDrawerFragment actor);

}
