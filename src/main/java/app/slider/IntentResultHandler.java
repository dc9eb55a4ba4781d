/*
 * Task continuation that posts a LaunchIntentAction for the intent a task produced.
 */
package app.slider;

import android.content.Intent;

import com.tools.screenshot.slider.SliderViewModel;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

public final class IntentResultHandler implements Continuation<Intent, Object> {
    public final SliderViewModel viewModel;

    public IntentResultHandler(SliderViewModel viewModelRef) {
        viewModel = viewModelRef;
    }

    @Override
    public Object then(Task<Intent> call) {
        // A null result, such as IntentCallable returns for items without a play intent, posts
        // nothing, and the continuation itself returns null.
        Optional.ofNullable(call.getResult())
                .ifPresent(new IntentEventConsumer(viewModel));
        return null;
    }
}
