/*
 * A Consumer of a page index that moves the fragment's pager to it. The Integer is unboxed, so
 * position must not be null.
 */
package app.screen.core.slider;

import com.tools.screenshot.slider.SliderFragment;

import java.util.function.Consumer;

/**
 * Turns the pager to the given page.
 */
public final class ItemShowAction implements Consumer<Integer> {

    public final SliderFragment fragment;

    public ItemShowAction(SliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Integer position) {
        fragment.getBinding().pager.setCurrentItem(position);
    }
}
