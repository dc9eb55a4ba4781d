/*
 * View-state handler that moves the slider's view pager to a stored page when bound.
 * ViewModelPageConsumer posts it as a view action.
 */
package app.slider;

import app.databinding.LikeViewerBinding;
import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

import com.tools.screenshot.slider.SliderFragment;

public final class InitialPageConsumer implements ViewStateHandler {
    public final Integer page;

    public InitialPageConsumer(Integer num) {
        this.page = num;
    }

    @Override // app.mvi.ViewStateHandler
    public final void bind(ViewStateView viewStateView) {
        // A null page makes intValue() throw NullPointerException.
        Integer num = this.page;
        SliderFragment sliderFragment = (SliderFragment) ((SliderView) viewStateView);
        ((LikeViewerBinding) sliderFragment.getBinding()).viewPager.setCurrentItem(num.intValue());
    }
}
