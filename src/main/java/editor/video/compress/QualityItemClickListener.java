/*
 * Handler for a choice in the quality drop-down: it animates the info panel, then either shows the
 * bit-rate slider set up for a custom quality or hides it and shows the fixed quality's
 * percentage.
 */
package editor.video.compress;

import com.tools.screenshot.editor.video.compress.CompressVideoFragment;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.slider.Slider;
import androidx.transition.TransitionManager;

public final class QualityItemClickListener
implements AdapterView.OnItemClickListener {
    public final CompressVideoFragment fragment;
    public final CompressOptions options;

    public QualityItemClickListener(CompressVideoFragment fragment, CompressOptions options) {
        this.fragment = fragment;
        this.options = options;
    }

    /**
     * Position i indexes options.qualities, so the drop-down must list the qualities in that
     * list's order.
     */
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        CompressVideoFragment fragment = this.fragment;
        CompressOptions options = this.options;
        TransitionManager.beginDelayedTransition(fragment.binding.infoView, null);
        TargetVideoQuality quality = options.qualities.get(i);
        // Only a CustomVideoQuality is asked for its range, since the base TargetVideoQuality
        // throws from getBitRateRange.
        if (quality instanceof CustomVideoQuality) {
            fragment.binding.slider.setVisibility(View.VISIBLE);
            com.google.common.collect.Range<Integer> range = quality.getBitRateRange();
            fragment.binding.slider.setValueFrom(range.lowerEndpoint().intValue());
            fragment.binding.slider.setValueTo(range.upperEndpoint().intValue());
            // A value of zero is taken as not yet chosen, so the slider is centered; for example a
            // range of 10 to 91 gives (91 - 10) / 2 = 40 with integer division, and a start value
            // of 10 + 40 = 50.
            if (Float.compare(fragment.binding.slider.getValue(), 0.0f) == 0) {
                int s = (range.upperEndpoint().intValue() - range.lowerEndpoint().intValue()) / 2;
                int s2 = range.lowerEndpoint().intValue() + s;
                Slider slider = fragment.binding.slider;
                float value = s2;
                // only set the value when it lies within the slider's bounds
                try {
                    // If the midpoint lies outside the slider's bounds, the exception is only
                    // logged, and the value text below still shows the midpoint.
                    if (!com.google.common.collect.Range.closed(slider.getValueFrom(), slider.getValueTo()).contains(value)) {
                        throw new IllegalArgumentException();
                    }
                    slider.setValue(value);
                } catch (Throwable t) {
                    timber.log.Timber.e(t);
                }
                fragment.binding.valueText.setText(fragment.formatPercent(value));
            }
        } else {
            // For a fixed quality the text shows its originalBitRatePercentage, and the slider's
            // value is left as it was.
            fragment.binding.slider.setVisibility(View.GONE);
            fragment.binding.valueText.setText(fragment.formatPercent(quality.originalBitRatePercentage));
        }
    }

}
