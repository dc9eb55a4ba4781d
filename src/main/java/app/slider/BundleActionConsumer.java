/*
 * Pairs a fixed argument bundle with each integer it receives and sends the pair to the view model
 * as a BundleEvent.
 */
package app.slider;

import android.os.Bundle;

import com.tools.screenshot.slider.SliderFragment;

import app.slider.event.BundleEvent;

import java.util.function.Consumer;

public final class BundleActionConsumer implements Consumer<Integer> {
    public final SliderFragment fragment;
    public final Bundle args;

    public BundleActionConsumer(SliderFragment fragmentRef, Bundle bundle) {
        fragment = fragmentRef;
        args = bundle;
    }

    @Override
    public void accept(Integer integer) {
        // The same bundle captured at construction goes out with every integer this consumer
        // accepts.
        SliderFragment ref = fragment;
        ref.viewModel.sendEvent(new BundleEvent(args, integer));
    }
}
