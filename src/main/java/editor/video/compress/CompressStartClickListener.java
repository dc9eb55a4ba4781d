/*
 * Start button listener that reads the positions chosen in the resolution and quality drop-downs
 * and, if the view model already holds loaded options, hands both to ResultConsumer to start
 * compression.
 */
package editor.video.compress;

import com.tools.screenshot.editor.video.compress.CompressVideoViewModel;

import com.tools.screenshot.editor.video.compress.CompressVideoFragment;

import android.view.View;

import java.util.Optional;

public final class CompressStartClickListener
implements View.OnClickListener {
    public final CompressVideoFragment fragment;

    public CompressStartClickListener(CompressVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CompressVideoFragment fragment = this.fragment;
        CompressVideoViewModel viewModel = fragment.viewModel;
        final int resolutionIndex = fragment.binding.resolutionSpinner.getCurrentItemPos();
        final int qualityIndex = fragment.binding.qualitySpinner.getCurrentItemPos();
        // While mediaState is null, as LoadOptionsCallback leaves it when loading gives no result,
        // the click does nothing.
        Optional.ofNullable(viewModel.mediaState)
                .ifPresent(new ResultConsumer(viewModel, resolutionIndex, qualityIndex));
    }
}
