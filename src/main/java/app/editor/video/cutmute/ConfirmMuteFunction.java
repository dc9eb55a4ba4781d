/*
 * Function that copies the fragment's checkbox state into a CutMuteState's muted flag, marks the
 * state confirmed, and returns that same object.
 */
package app.editor.video.cutmute;

import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

import app.databinding.VideoEditorBinding;
import java.util.function.Function;

public final class ConfirmMuteFunction implements Function {
    public final CutMuteVideoFragment fragment;

    @Override
    public final Object apply(Object obj) {
        CutMuteVideoFragment cutMuteVideoFragment = this.fragment;
        // The input must be a CutMuteState or the cast throws ClassCastException, and the state is
        // changed in place rather than copied.
        CutMuteState cutMuteState = (CutMuteState) obj;
        cutMuteState.muted = ((VideoEditorBinding) cutMuteVideoFragment.getBinding()).checkbox.isChecked();
        cutMuteState.confirmed = true;
        return cutMuteState;
    }

    public ConfirmMuteFunction(CutMuteVideoFragment fragment) {
        this.fragment = fragment;
    }
}
