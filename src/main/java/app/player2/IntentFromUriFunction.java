/*
 * Turns an optional Uri into an Intent using the view model's context: a present Uri goes through
 * ViewIntentFactory, and a null one yields whatever EmptyIntentSupplier supplies.
 */
package app.player2;

import android.content.Context;
import android.net.Uri;

import com.tools.screenshot.editor.video2.EmptyIntentSupplier;
import com.tools.screenshot.editor.video2.ViewIntentFactory;

import com.tools.screenshot.player.VideoPlayerViewModel;

import java.util.Optional;
import java.util.function.Function;

public final class IntentFromUriFunction implements Function {
    public final VideoPlayerViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        VideoPlayerViewModel viewModel = this.viewModel;
        Uri uri = (Uri) obj;
        Context context = viewModel.context;
        // Optional.ofNullable sends a null Uri straight to orElseGet, so the factory's function is
        // never applied to null.
        return Optional.ofNullable(uri).map(new ViewIntentFactory(context, uri)).orElseGet(
            EmptyIntentSupplier.INSTANCE);
    }

    public IntentFromUriFunction(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
