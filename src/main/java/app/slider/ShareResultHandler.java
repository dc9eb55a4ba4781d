/*
 * Task continuation that posts the task's intent to the view model as an IntentFragmentAction. A
 * null result posts nothing, and the continuation returns null.
 */
package app.slider;

import android.content.Intent;

import com.tools.screenshot.slider.SliderViewModel;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

public final class ShareResultHandler implements Continuation<Intent, Object> {
    public final SliderViewModel viewModel;

    public ShareResultHandler(SliderViewModel viewModelRef) {
        viewModel = viewModelRef;
    }

    @Override
    public Object then(Task<Intent> call) {
        Optional.ofNullable(call.getResult())
                .ifPresent(new ViewIntentConsumer(viewModel));
        return null;
    }
}
