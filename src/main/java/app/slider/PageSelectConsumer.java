/*
 * View-state handler that selects a given page in the slider's view pager when bound to the view.
 */
package app.slider;

import com.tools.screenshot.slider.SliderFragment;

import app.databinding.LikeViewerBinding;
import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

public final class PageSelectConsumer implements ViewStateHandler {
    public final Integer page;

    public PageSelectConsumer(Integer num) {
        this.page = num;
    }

    @Override // app.mvi.ViewStateHandler
    public final void bind(ViewStateView viewStateView) {
        // A null page makes intValue() throw NullPointerException; the page number is passed
        // unchanged to setCurrentItem.
        Integer num = this.page;
        SliderFragment sliderFragment = (SliderFragment) ((SliderView) viewStateView);
        ((LikeViewerBinding) sliderFragment.getBinding()).viewPager.setCurrentItem(num.intValue());
    }
}
