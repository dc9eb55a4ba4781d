/*
 * Runs after ExternalEventTask and passes any intent it found to IntentEventConsumer.
 */
package app.screen.core.slider;

import android.content.Intent;

import com.tools.screenshot.slider.SliderViewModel;

import app.media2.AppHelper;
import app.screen.core.slider.event.ExternalEvent;
import app.slider.IntentEventConsumer;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

/**
 * Starts the intent found for the event, if any.
 */
public final class ExternalEventCallback implements Continuation<Optional<Intent>, Void> {

    public final SliderViewModel viewModel;
    public final ExternalEvent event;

    public ExternalEventCallback(SliderViewModel viewModel, ExternalEvent event) {
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public Void then(Task<Optional<Intent>> task) {
        // Logs the event whether or not an intent was found.
        timber.log.Timber.d("event=%s", event);
        // The task's Optional is taken out through AppHelper.unwrapOptional. An empty result
        // starts nothing.
        AppHelper.unwrapOptional(task).ifPresent(new IntentEventConsumer(viewModel));
        return null;
    }
}
