/*
 * Callable for saving the drawing. The constructor captures the view model, the bitmap and the
 * size in one LoadBitmapSizeCallable, and call runs it and returns its result unchanged, so each
 * instance saves a single bitmap.
 */
package app.main.core.editor.image.draw.drawer.ui;

import android.graphics.Bitmap;
import android.util.Size;

import app.draw.listeners.LoadBitmapSizeCallable;
import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import java.util.concurrent.Callable;

/**
 * Saves the drawing; the work is LoadBitmapSizeCallable's.
 */
public final class SaveBitmapTask implements Callable<Object> {
    public final LoadBitmapSizeCallable callable;

    public SaveBitmapTask(OnImageDrawerViewModel viewModel, Bitmap bitmap, Size size) {
        this.callable = new LoadBitmapSizeCallable(viewModel, bitmap, size);
    }

    @Override
    public Object call() {
        return callable.call();
    }
}
