/*
 * Interface through which a CutMuteVideoFragment receives its dependencies.
 */
package app.editor.video.cutmute;

import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

public interface CutMuteFragmentInjector {

    void inject(CutMuteVideoFragment target);
}
