/*
 * One ad element tied to a view; binders call bind first, then hasValue to decide on registration.
 */
package app.ads.nativead.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAsset<VIEW extends View> {
    VIEW getView();

    boolean hasValue();

    void bind(NativeAd nativeAd);
}
