/*
 * Wraps each intent in a LaunchIntentAction and posts it to the view model's action stream. When
 * bound, that action launches the intent through the fragment's intent launcher.
 */
package app.slider;

import android.content.Intent;

import com.tools.screenshot.slider.SliderViewModel;

import java.util.function.Consumer;

public final class IntentEventConsumer implements Consumer<Intent> {
    public final SliderViewModel viewModel;

    public IntentEventConsumer(SliderViewModel viewModelRef) {
        viewModel = viewModelRef;
    }

    @Override
    public void accept(Intent intent) {
        viewModel.actions.postValue(new LaunchIntentAction(intent));
    }
}
