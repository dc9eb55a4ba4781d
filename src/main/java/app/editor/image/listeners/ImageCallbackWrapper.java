package app.editor.image.listeners;

import android.graphics.Bitmap;

/**
 * Passes both the bitmap and the exception callbacks straight through to delegate.
 */
public class ImageCallbackWrapper implements g.a.a.k_2 {
    public final g.a.a.k_2 delegate;

    public ImageCallbackWrapper(EditorImageController controller, g.a.a.k_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a(Bitmap bitmap) {
        delegate.a(bitmap);
    }

    @Override
    public void b(Exception e) {
        delegate.b(e);
    }
}
