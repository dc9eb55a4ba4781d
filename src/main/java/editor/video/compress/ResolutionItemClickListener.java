/*
 * Handler for a choice in the resolution drop-down that animates the info panel and shows the
 * chosen resolution's dimensions.
 */
package editor.video.compress;

import com.tools.screenshot.editor.video.compress.CompressVideoFragment;

import android.view.View;
import android.widget.AdapterView;

import java.util.Locale;
import androidx.transition.TransitionManager;

public final class ResolutionItemClickListener
implements AdapterView.OnItemClickListener {
    public final CompressVideoFragment fragment;
    public final CompressOptions options;

    public ResolutionItemClickListener(CompressVideoFragment fragment, CompressOptions options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        CompressVideoFragment fragment = this.fragment;
        CompressOptions options = this.options;
        TransitionManager.beginDelayedTransition(fragment.binding.infoView, null);
        // Position i indexes options.resolutions, so the drop-down's items must follow that list's
        // order.
        TargetVideoResolution resolution = options.resolutions.get(i);
        // Formats in the default locale as width x height, for example 1280 and 720 give 1280 x
        // 720.
        fragment.binding.sizeText.setText(
                String.format(Locale.getDefault(), "%d x %d",
                        resolution.width,
                        resolution.height)
        );
    }

}
