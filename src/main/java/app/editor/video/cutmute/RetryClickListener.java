/*
 * Click handler whose only action is the fragment's navigateBack; it reloads nothing, and it
 * ignores the clicked view.
 */
package app.editor.video.cutmute;

import android.view.View;

import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

public final class RetryClickListener implements View.OnClickListener {
    public final CutMuteVideoFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.navigateBack();
    }

    public RetryClickListener(CutMuteVideoFragment cutMuteVideoFragment) {
        this.fragment = cutMuteVideoFragment;
    }
}
