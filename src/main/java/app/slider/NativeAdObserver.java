package app.slider;

import com.zaltaza.android.wheelie.yara.AbstractAdapter;
import com.tools.screenshot.slider.SliderFragment;

import app.ad.AdLoadResult;
import app.databinding.LikeViewerBinding;

import java.util.Objects;

import timber.log.Timber;

/**
 * Adds the loaded native ad as a slider page. Failed loads are ignored.
 */
public final class NativeAdObserver implements androidx.lifecycle.Observer {
    public final SliderFragment fragment;

    public NativeAdObserver(SliderFragment sliderFragment) {
        this.fragment = sliderFragment;
    }

    @Override // c.s.t
    public final void onChanged(Object obj) {
        SliderFragment sliderFragment = this.fragment;
        AdLoadResult adLoadResult = (AdLoadResult) obj;
        Objects.requireNonNull(sliderFragment);
        if (adLoadResult.isSuccessful()) {
            if (sliderFragment.adapter.dataSource.filter(NativeAdItemFilter.INSTANCE).isEmpty()) {
                // At most one ad page is added. When getItemCount() is not positive the ad goes to index 0.
                // Otherwise it goes to the current page plus one, e.g. page 2 gives index 3.
                AbstractAdapter abstractAdapter = sliderFragment.adapter;
                // place the ad right after the current page
                abstractAdapter.addItem(abstractAdapter.getItemCount() > 0 ? 1 + ((LikeViewerBinding) sliderFragment.getBinding()).viewPager.getCurrentItem() : 0, new LazySliderItem(sliderFragment.ad));
                return;
            }
            Timber.i("Native ad is already added to list", new Object[0]);
        }
    }
}
