/*
 * Used by TextViewAsset.create to turn its non-null TextView into a TextFunctionAsset. The new
 * asset receives the constructor's textView both as its view and as its text target, together with
 * the text function.
 */
package app.ads.nativead.binding;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Function;

public final class TextAssetFactory implements Function<TextView, TextViewAsset> {

    public final TextView textView;
    public final Function<NativeAd, String> textFunction;

    public TextAssetFactory(TextView textView, Function<NativeAd, String> textFunction) {
        this.textView = textView;
        this.textFunction = textFunction;
    }

    @Override
    public TextViewAsset apply(TextView secondaryTextView) {
        return new TextFunctionAsset(textView, this.textView, textFunction);
    }
}
