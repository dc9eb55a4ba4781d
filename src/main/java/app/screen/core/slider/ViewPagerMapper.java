/*
 * Re-exports ExtrasFunction.INSTANCE, typed as a function from the slider binding to its
 * ViewPager2.
 */
package app.screen.core.slider;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.LikeViewerBinding;
import app.slider.ExtrasFunction;

import java.util.function.Function;

/**
 * The pager of the slider's binding (ExtrasFunction).
 */
public final class ViewPagerMapper {

    public static final Function<LikeViewerBinding, ViewPager2> INSTANCE = ExtrasFunction.INSTANCE;
}
