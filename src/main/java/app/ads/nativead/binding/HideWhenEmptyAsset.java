/*
 * Decorates another asset, taking view and value from the wrapped one; after binding, a view whose
 * asset has no value is set to GONE.
 */
package app.ads.nativead.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

public class HideWhenEmptyAsset<VIEW extends View> implements NativeAsset<VIEW> {

    public final NativeAsset<VIEW> wrapped;

    public HideWhenEmptyAsset(NativeAsset<VIEW> wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public VIEW getView() {
        return wrapped.getView();
    }

    @Override
    public boolean hasValue() {
        return wrapped.hasValue();
    }

    @Override
    public void bind(NativeAd nativeAd) {
        wrapped.bind(nativeAd);
        // This is checked only after the wrapped bind has run, and nothing here makes the view
        // visible again.
        if (!hasValue()) {
            getView().setVisibility(View.GONE);
        }
    }
}
