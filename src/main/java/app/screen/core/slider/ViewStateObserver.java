/*
 * A lifecycle Observer of ad load results. It forwards every change to one NativeAdObserver
 * created from the fragment.
 */
package app.screen.core.slider;

import androidx.lifecycle.Observer;

import com.tools.screenshot.slider.SliderFragment;

import app.ad.AdLoadResult;
import app.slider.NativeAdObserver;

/**
 * When the native ad loads, adds its page after the current one (NativeAdObserver).
 */
public final class ViewStateObserver implements Observer<AdLoadResult> {

    public final NativeAdObserver observer;

    public ViewStateObserver(SliderFragment fragment) {
        observer = new NativeAdObserver(fragment);
    }

    @Override
    public void onChanged(AdLoadResult result) {
        observer.onChanged(result);
    }
}
