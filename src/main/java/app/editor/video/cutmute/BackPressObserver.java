/*
 * Adds only a constructor that passes the fragment and the initial enabled flag unchanged to
 * CutMuteBackCallback.
 */
package app.editor.video.cutmute;

import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

/**
 * Back presses on the cut and mute screen navigate back, as CutMuteBackCallback does.
 */
public class BackPressObserver extends CutMuteBackCallback {
    public BackPressObserver(CutMuteVideoFragment fragment, boolean enabled) {
        super(fragment, enabled);
    }
}
