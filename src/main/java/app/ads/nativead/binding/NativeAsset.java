package app.ads.nativead.binding;

import android.view.View;

import e.g.b.b.a.b0.b_2;

/**
 * One ad asset bound into a view. hasValue is meaningful only after bind.
 */
public interface NativeAsset<VIEW extends View> {
    VIEW getView();

    boolean hasValue();

    void bind(b_2 nativeAd);
}
