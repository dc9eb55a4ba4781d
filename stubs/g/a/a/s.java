package g.a.a;

import android.graphics.Bitmap;
import android.view.View;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Stand-in for PhotoEditorView's internal save-filter callback: makes the filtered bitmap the
 * source image, hides the filter layer, then passes the bitmap on.
 */
public class s implements OnSaveBitmap {
    public final PhotoEditorView editorView;
    public final OnSaveBitmap delegate;

    public s(PhotoEditorView editorView, OnSaveBitmap delegate) {
        this.editorView = editorView;
        this.delegate = delegate;
    }

    @Override
    public void onBitmapReady(Bitmap saveBitmap) {
        editorView.n.setImageBitmap(saveBitmap);
        editorView.p.setVisibility(View.GONE);
        delegate.onBitmapReady(saveBitmap);
    }

    @Override
    public void onFailure(Exception e) {
        delegate.onFailure(e);
    }
}
