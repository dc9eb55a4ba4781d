/*
 * Base for assets shown in a TextView, with a factory that pairs a TextView and a text extractor
 * into a TextFunctionAsset.
 */
package app.ads.nativead.binding;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Optional;
import java.util.function.Function;

public abstract class TextViewAsset implements NativeAsset<TextView> {

    public final TextView textView;

    public TextViewAsset(TextView textView) {
        this.textView = textView;
    }

    /**
     * Returns null when textView is null, so callers must check the result. Otherwise the same
     * TextView serves as both view and text target.
     */
    public static TextViewAsset create(TextView textView, Function<NativeAd, String> textExtractor) {
        return Optional.ofNullable(textView)
                .map(new TextAssetFactory(textView, textExtractor))
                .orElse(null);
    }

    @Override
    public TextView getView() {
        return textView;
    }

    @Override
    public boolean hasValue() {
        // Only a null from getText counts as having no value; empty text still counts as present.
        return Optional.ofNullable(textView.getText()).isPresent();
    }
}
