/*
 * A function that turns a ShareRequest into the result of the package picker's intentForOperation,
 * using the view model's context; an input that is not a ShareRequest fails the cast.
 */
package app.slider;

import app.ralvotor.ShareRequest;
import com.tools.screenshot.app.ui.IntentPackagePickerActivity;
import com.tools.screenshot.slider.SliderViewModel;

import java.util.function.Function;

public final class SliderPickerFunction implements Function {
    public final SliderViewModel viewModel;

    public SliderPickerFunction(SliderViewModel sliderViewModel) {
        this.viewModel = sliderViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        return IntentPackagePickerActivity.intentForOperation(this.viewModel.context, (ShareRequest) obj);
    }
}
