package app.editor.image.listeners;

import android.graphics.Bitmap;

public class EditorImageController {
    /**
     * Shared options built once per class load, with JPEG as the compress format.
     */
    public static final g.a.a.v options;
    public final g.a.a.o editor;

    static {
        g.a.a.v.b_2 builder = new g.a.a.v.b_2();
        builder.b = true;
        builder.a = true;
        builder.c = Bitmap.CompressFormat.JPEG;
        builder.d = 100;
        options = new g.a.a.v(builder, null);
    }

    public EditorImageController(g.a.a.o editor) {
        this.editor = editor;
    }
}
