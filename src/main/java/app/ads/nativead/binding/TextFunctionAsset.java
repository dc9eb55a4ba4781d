package app.ads.nativead.binding;

import android.widget.TextView;

import e.g.b.b.a.b0.b_2;

import java.util.function.Function;

/**
 * Text asset whose text comes from a function of the ad. A null result sets null text.
 */
public final class TextFunctionAsset extends TextViewAsset {

    public final TextView secondaryTextView;
    public final Function<b_2, String> textFunction;

    public TextFunctionAsset(TextView textView, TextView secondaryTextView, Function<b_2, String> textFunction) {
        super(textView);
        this.secondaryTextView = secondaryTextView;
        this.textFunction = textFunction;
    }

    @Override
    public TextView getView() {
        // The reported view is textView, while bind writes to secondaryTextView.
        return textView;
    }

    @Override
    public void bind(b_2 nativeAd) {
        secondaryTextView.setText(textFunction.apply(nativeAd));
    }
}
