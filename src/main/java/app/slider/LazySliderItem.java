/*
 * A slider page that shows a native ad rather than media: on first bind it wraps the page's native
 * ad view in a binder and hands that binder to the lifecycle ad loader to request content.
 */
package app.slider;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlertDialogBinding;
import app.ad.AdEventListener;
import app.ad.LifecycleAd;
import app.ads.nativead.binding.NativeAdBinder;
import e.a.a.c.recycler.BindingConfig;
import e.a.a.c.k.adapter.ViewBindingDelegate;
import e.a.a.c.k.adapter.ViewBindingHolder;

public class LazySliderItem extends SliderItem {
    /**
     * Uses view type 1, which differs from the 0 that media pages use, together with its own
     * inflater.
     */
    public static final ViewBindingDelegate VIEW_TYPE = new ViewBindingDelegate(1, SliderPageInflater.INSTANCE);
    public AdEventListener callback;
    public final LifecycleAd loader;

    public LazySliderItem(LifecycleAd nativeAd) {
        loader = nativeAd;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bindViewHolder(VH viewHolder, int position) {
        // The ad is bound and requested only once per item
        if (callback == null) {

            // Expects the holder to carry an AlertDialogBinding; the binder is built around that
            // binding's nativeAdView.
            this.callback = e.g.b.c.b.DialogHelpers.nativeAdViewBinder(((AlertDialogBinding) ((ViewBindingHolder) viewHolder).binding).nativeAdView);
            NativeAdBinder binder = (NativeAdBinder) this.callback;

            loader.requestLoad(binder);
        }
    }

    @Override
    public BindingConfig getViewType() {
        return VIEW_TYPE;
    }

    /**
     * Ad pages report themselves as neither video nor shareable.
     */
    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public boolean isShareable() {
        return false;
    }
}
