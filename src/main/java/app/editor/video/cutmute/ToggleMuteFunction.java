/*
 * Function that sets the CutMuteState's muted flag to match the fragment's checkbox and returns
 * the same object. Unlike ConfirmMuteFunction, it leaves confirmed unchanged.
 */
package app.editor.video.cutmute;

import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

import app.databinding.VideoEditorBinding;
import java.util.function.Function;

public final class ToggleMuteFunction implements Function {
    public final CutMuteVideoFragment fragment;

    @Override
    public final Object apply(Object obj) {
        CutMuteVideoFragment cutMuteVideoFragment = this.fragment;
        CutMuteState cutMuteState = (CutMuteState) obj;
        // The checkbox is read when apply runs, not when this function was built.
        cutMuteState.muted = ((VideoEditorBinding) cutMuteVideoFragment.getBinding()).checkbox.isChecked();
        return cutMuteState;
    }

    public ToggleMuteFunction(CutMuteVideoFragment fragment) {
        this.fragment = fragment;
    }
}
