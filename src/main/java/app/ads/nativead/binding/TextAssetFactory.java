package app.ads.nativead.binding;

import android.widget.TextView;

import e.g.b.b.a.b0.b_2;

import java.util.function.Function;

/**
 * Builds a TextFunctionAsset for the stored view and text function.
 */
public final class TextAssetFactory implements Function<TextView, TextViewAsset> {

    public final TextView textView;
    public final Function<b_2, String> textFunction;

    public TextAssetFactory(TextView textView, Function<b_2, String> textFunction) {
        this.textView = textView;
        this.textFunction = textFunction;
    }

    @Override
    public TextViewAsset apply(TextView secondaryTextView) {
        // The stored view is passed as both the reported and the written view.
        return new TextFunctionAsset(textView, this.textView, textFunction);
    }
}
