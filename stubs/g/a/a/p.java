package g.a.a;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.SaveSettings;

/**
 * Stand-in for PhotoEditor's internal save-as-bitmap step: once the filtered source is ready, draws
 * the editor view with its added views into a bitmap, crops transparent borders and clears the
 * added views when the settings say so, and passes the bitmap on.
 */
public class p implements OnSaveBitmap {
    public final PhotoEditor editor;
    public final SaveSettings saveSettings;
    public final OnSaveBitmap delegate;

    public p(PhotoEditor editor, SaveSettings saveSettings, OnSaveBitmap delegate) {
        this.editor = editor;
        this.saveSettings = saveSettings;
        this.delegate = delegate;
    }

    @Override
    public void onBitmapReady(Bitmap source) {
        PhotoEditorView parentView = editor.c;
        editor.clearHelperBox();
        if (parentView == null || parentView.getWidth() == 0 || parentView.getHeight() == 0) {
            delegate.onFailure(new Exception("Failed to load the bitmap"));
            return;
        }
        // The view is drawn here on the calling thread, straight into a new ARGB bitmap. The
        // library instead takes the view's drawing cache inside an AsyncTask and hands the result
        // back on the main thread.
        Bitmap bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(), Bitmap.Config.ARGB_8888);
        parentView.draw(new Canvas(bitmap));
        if (saveSettings.isTransparencyEnabled()) {
            bitmap = removeTransparency(bitmap);
        }
        if (saveSettings.isClearViewsEnabled()) {
            editor.clearAllViews();
        }
        delegate.onBitmapReady(bitmap);
    }

    @Override
    public void onFailure(Exception e) {
        delegate.onFailure(e);
    }

    private static Bitmap removeTransparency(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            source.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                if ((row[x] >>> 24) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = y;
                }
            }
        }
        if (right < left || bottom < top) {
            return source;
        }
        return Bitmap.createBitmap(source, left, top, right - left + 1, bottom - top + 1);
    }
}
