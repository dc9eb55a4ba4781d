/*
 * An action that receives a MediaFragment to work on.
 */
package media.ui.handlers;

import com.tools.screenshot.media.ui.MediaFragment;

public interface MediaFragmentAction {

    void bindFragment(MediaFragment mediaFragment);
}
