/*
 * Pulls the ViewPager2 out of a LikeViewerBinding. It holds no state, so a single shared instance
 * serves every caller.
 */
package app.slider;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.LikeViewerBinding;

import java.util.function.Function;

public final class ExtrasFunction implements Function<LikeViewerBinding, ViewPager2> {
    public static final ExtrasFunction INSTANCE = new ExtrasFunction();

    @Override
    public ViewPager2 apply(LikeViewerBinding binding) {
        return binding.viewPager;
    }
}
