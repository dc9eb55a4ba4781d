/*
 * Wraps each intent in an IntentFragmentAction and posts it to the view model's action stream,
 * where binding it launches the intent through the fragment.
 */
package app.slider;

import android.content.Intent;

import com.tools.screenshot.slider.SliderViewModel;

import java.util.function.Consumer;

public final class ViewIntentConsumer implements Consumer<Intent> {
    public final SliderViewModel viewModel;

    public ViewIntentConsumer(SliderViewModel viewModelRef) {
        viewModel = viewModelRef;
    }

    @Override
    public void accept(Intent intent) {
        viewModel.actions.postValue(new IntentFragmentAction(intent));
    }
}
