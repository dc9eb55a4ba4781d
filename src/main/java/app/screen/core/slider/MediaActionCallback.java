/*
 * A bolts Continuation that receives an optional ShareRequest from MediaActionTask's kind of task.
 * When a request is present it builds the picker Intent and sends it as an event through the view
 * model.
 */
package app.screen.core.slider;

import android.content.Intent;

import com.tools.screenshot.slider.SliderViewModel;

import app.media2.AppHelper;
import app.ralvotor.ShareRequest;
import app.slider.IntentEventConsumer;
import app.slider.SliderPickerFunction;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

/**
 * Opens the share picker for the request, if there is one.
 */
public final class MediaActionCallback implements Continuation<Optional<ShareRequest>, Void> {

    public final SliderViewModel viewModel;

    public MediaActionCallback(SliderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void then(Task<Optional<ShareRequest>> task) {
        // The picker function is built per call from the view model. An empty Optional skips both
        // the Intent build and IntentEventConsumer.
        AppHelper.unwrapOptional(task)
                .map(request -> (Intent) new SliderPickerFunction(viewModel).apply(request))
                .ifPresent(new IntentEventConsumer(viewModel));
        // Void allows no value but null.
        return null;
    }
}
