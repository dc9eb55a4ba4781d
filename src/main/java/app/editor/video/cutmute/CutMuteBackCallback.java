/*
 * Back-press callback whose every handled press calls the fragment's navigateBack; the enabled
 * flag passed in decides whether it intercepts back presses at first.
 */
package app.editor.video.cutmute;

import androidx.activity.OnBackPressedCallback;

import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

public class CutMuteBackCallback extends OnBackPressedCallback {
    public final CutMuteVideoFragment fragment;

    public CutMuteBackCallback(
            CutMuteVideoFragment fragment,
            boolean enabled) {

        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.navigateBack();
    }
}
