/*
 * A text asset whose bind applies the function to the ad and puts the resulting string on
 * secondaryTextView. getView and the inherited hasValue work on textView instead.
 */
package app.ads.nativead.binding;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Function;

public final class TextFunctionAsset extends TextViewAsset {

    public final TextView secondaryTextView;
    public final Function<NativeAd, String> textFunction;

    public TextFunctionAsset(TextView textView, TextView secondaryTextView, Function<NativeAd, String> textFunction) {
        super(textView);
        this.secondaryTextView = secondaryTextView;
        this.textFunction = textFunction;
    }

    @Override
    public TextView getView() {
        return textView;
    }

    @Override
    public void bind(NativeAd nativeAd) {
        // A null String from an extractor whose remote call failed is passed straight to setText.
        secondaryTextView.setText(textFunction.apply(nativeAd));
    }
}
