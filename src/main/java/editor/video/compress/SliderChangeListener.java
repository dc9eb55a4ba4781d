package editor.video.compress;

import com.google.android.material.slider.BaseOnChangeListener;

public final class SliderChangeListener
implements BaseOnChangeListener {
    public final CompressVideoFragment fragment;

    public SliderChangeListener(CompressVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(Object obj, float value, boolean fromUser) {
        CompressVideoFragment fragment = this.fragment;
        // Only user drags update the text. Programmatic setValue calls leave the text to the
        // caller.
        if (fromUser) {
            fragment.binding.valueText.setText(fragment.formatPercent(value));
        }
    }
}
