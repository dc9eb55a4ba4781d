/*
 * Loads drawing attributes and saves bitmaps for the drawing editor off the calling thread. Each
 * ImageDrawerDelegate method logs its inputs and builds a task holding this view model and the
 * request data. It runs that task on the inherited executor through CallableTask.ofExecutor and
 * returns null at once. The result arrives later through thenOptional at AttributesLoadedCallback,
 * or at SaveBitmapCallback for a save. ImageDrawerCallback declares the three events the drawing
 * screen receives.
 */
package com.tools.screenshot.editor.image.v2.draw.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import app.thread.task.CallableTask;
import app.lifecycle2.ObservableViewModel;
import app.draw.attributes.DrawAttributes;
import app.main.core.editor.image.draw.drawer.ImageDrawerDelegate;
import app.draw.view.DrawViewStateFactory;
import app.main.core.editor.image.draw.drawer.ui.AttributesLoadedCallback;
import app.main.core.editor.image.draw.drawer.ui.ColorSelectionTask;
import app.main.core.editor.image.draw.drawer.ui.DrawAttributesTask;
import app.main.core.editor.image.draw.drawer.ui.ModeSelectionTask;
import app.main.core.editor.image.draw.drawer.ui.SaveBitmapCallback;
import app.main.core.editor.image.draw.drawer.ui.SaveBitmapTask;
import app.main.core.editor.image.draw.drawer.ui.SizeSelectionTask;
import app.main.core.editor.image.draw.drawer.ui.TextEnteredTask;
import app.main.core.editor.image.draw.drawer.ui.ToolSelectionTask;

import timber.log.Timber;

public class OnImageDrawerViewModel extends ObservableViewModel implements ImageDrawerDelegate {

    public final ImageDrawerDelegate delegate;

    public OnImageDrawerViewModel(ImageDrawerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public DrawAttributes loadDrawAttributes(DrawViewStateFactory request) {
        // The explicit Object[] fills Timber's varargs format arguments.
        Timber.d("loadDrawAttributes request=%s", new Object[]{request});
        DrawAttributesTask task = new DrawAttributesTask(this, request);
        // Callers get null here; the loaded attributes arrive only through
        // AttributesLoadedCallback once the task finishes.
        CallableTask.ofExecutor(executor, task).thenOptional(new AttributesLoadedCallback(this));
        return null;
    }

    @Override
    public DrawAttributes loadAttributesOnModeSelection(int position, DrawViewStateFactory request) {
        Timber.d("loadDrawAttributesOnModeSelection pos=%d request=%s", new Object[]{position, request});
        // The selected mode position and the request go to ModeSelectionTask, and the outcome goes
        // to the same attributes callback as the other loads.
        ModeSelectionTask task = new ModeSelectionTask(this, position, request);
        CallableTask.ofExecutor(executor, task).thenOptional(new AttributesLoadedCallback(this));
        return null;
    }

    @Override
    public DrawAttributes loadAttributesOnToolSelection(int position, DrawViewStateFactory request) {
        Timber.d("loadDrawAttributesOnToolSelection pos=%d request=%s", new Object[]{position, request});
        // Same flow as mode selection, with the tool position instead.
        ToolSelectionTask task = new ToolSelectionTask(this, position, request);
        CallableTask.ofExecutor(executor, task).thenOptional(new AttributesLoadedCallback(this));
        return null;
    }

    @Override
    public DrawAttributes loadAttributesOnColorSelection(int lastSelectedColor, DrawViewStateFactory request) {
        Timber.d("loadDrawAttributesOnColorSelection lastSelectedColor=%d request=%s", new Object[]{lastSelectedColor, request});
        // The last selected color is passed as an int, logged in decimal form by %d.
        ColorSelectionTask task = new ColorSelectionTask(this, lastSelectedColor, request);
        CallableTask.ofExecutor(executor, task).thenOptional(new AttributesLoadedCallback(this));
        return null;
    }

    @Override
    public DrawAttributes loadAttributesOnSizeSelection(int newSize, DrawViewStateFactory request) {
        Timber.d("loadDrawAttributesOnSizeSelection newSize=%d request=%s", new Object[]{newSize, request});
        // The new size value travels unchanged into SizeSelectionTask.
        SizeSelectionTask task = new SizeSelectionTask(this, newSize, request);
        CallableTask.ofExecutor(executor, task).thenOptional(new AttributesLoadedCallback(this));
        return null;
    }

    @Override
    public DrawAttributes loadAttributesAfterTextEntered(String text, DrawViewStateFactory request) {
        Timber.d("loadDrawAttributesAfterTextEntered text=%s request=%s", new Object[]{text, request});
        // The entered text is logged in full at debug level before being handed to
        // TextEnteredTask.
        TextEnteredTask task = new TextEnteredTask(this, text, request);
        CallableTask.ofExecutor(executor, task).thenOptional(new AttributesLoadedCallback(this));
        return null;
    }

    @Override
    public Uri saveBitmap(Bitmap bitmap, Size size) {
        // The bitmap and target size go to SaveBitmapTask; the resulting Uri reaches
        // SaveBitmapCallback rather than this method's caller.
        SaveBitmapTask task = new SaveBitmapTask(this, bitmap, size);
        CallableTask.ofExecutor(executor, task).thenOptional(new SaveBitmapCallback(this));
        return null;
    }

    /**
     * Events sent back to the drawing screen: cancel, a saved image's Uri, or newly loaded
     * attributes.
     */
    public interface ImageDrawerCallback {

        void onCancel();

        void onImageSaved(Uri uri);

        void onAttributesLoaded(DrawAttributes drawAttributes);
    }
}
