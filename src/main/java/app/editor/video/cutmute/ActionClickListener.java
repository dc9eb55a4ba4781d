/*
 * Click handler that asks the stored operation type to build an event from the fragment and the
 * view state's video uri, and sends that event to the fragment's view model when one is produced.
 */
package app.editor.video.cutmute;

import android.view.View;

import com.tools.screenshot.editor.video.cutMute.CutMuteOperationType;
import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    public final CutMuteVideoFragment fragment;
    public final CutMuteVideoViewState viewState;
    public final CutMuteOperationType operationType;

    @Override
    public final void onClick(View view) {
        CutMuteVideoFragment cutMuteVideoFragment = this.fragment;
        CutMuteVideoViewState cutMuteVideoViewState = this.viewState;
        CutMuteOperationType cutMuteOperationType = this.operationType;
        // Throws NullPointerException at once if the listener was built with a null fragment,
        // before the fragment is used below.
        Objects.requireNonNull(cutMuteVideoFragment);
        // createCutMuteVideoEvent returns an Optional, and when it is empty no event is sent, so a
        // click can end with nothing happening.
        cutMuteOperationType.createCutMuteVideoEvent(cutMuteVideoFragment, cutMuteVideoViewState.videoUri)
                .ifPresent(cutMuteVideoFragment.viewModel::sendEvent);
    }

    public ActionClickListener(CutMuteVideoFragment cutMuteVideoFragment, CutMuteVideoViewState cutMuteVideoViewState, CutMuteOperationType cutMuteOperationType) {
        this.fragment = cutMuteVideoFragment;
        this.viewState = cutMuteVideoViewState;
        this.operationType = cutMuteOperationType;
    }
}
