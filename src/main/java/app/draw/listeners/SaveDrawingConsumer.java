/*
 * Saves what the capture view shows: it builds the view's drawing cache, makes a bitmap from it
 * and runs LoadBitmapSizeCallable with that bitmap and the given size on the view model's
 * executor, with DrawerOptionalObserver receiving the result.
 */
package app.draw.listeners;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerFragment;
import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import app.thread.task.CallableTask;

import java.util.function.Consumer;

public final class SaveDrawingConsumer implements Consumer<Size> {

	public final OnImageDrawerFragment fragment;

	public SaveDrawingConsumer(final OnImageDrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void accept(final Size size) {
		final OnImageDrawerFragment f  = fragment;
		final View                  vw = f.binding.captureView;

		vw.buildDrawingCache();

		try {
			final Bitmap drawingCache      = vw.getDrawingCache();
			final Bitmap copiedBitmap      = Bitmap.createBitmap(drawingCache);

			final OnImageDrawerViewModel viewModel          = f.viewModel;
			final LoadBitmapSizeCallable bitmapFragmentTask = new
				LoadBitmapSizeCallable(viewModel, copiedBitmap, size);

			CallableTask.ofExecutor(viewModel.executor, bitmapFragmentTask)
			          .thenOptional(new DrawerOptionalObserver(viewModel));
		}
		catch(final Throwable err) {
			// On any failure the cache is still destroyed, a second failure there is attached as
			// suppressed, and the first error is rethrown.
			try {
				vw.destroyDrawingCache();
			}
			catch(final Throwable suppressed) {
				err.addSuppressed(suppressed);
			}
			throw err;
		}

		// Reached only after the task is set up.
		vw.destroyDrawingCache();
	}
}
