/*
 * Defines a single action that is applied to a MergeImagesFragment.
 */
package app.editor.merge;

import com.tools.screenshot.editor.image.merge.MergeImagesFragment;

public interface MergeFragmentCallback {
	void applyTo(MergeImagesFragment fragment);
}
