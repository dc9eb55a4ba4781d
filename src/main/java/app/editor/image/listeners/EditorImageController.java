/*
 * Pairs a PhotoEditor with one static set of save options that is shared across the class.
 */
package app.editor.image.listeners;

import android.graphics.Bitmap;

public class EditorImageController {
    public static final ja.burhanrashid52.photoeditor.SaveSettings options;
    public final ja.burhanrashid52.photoeditor.PhotoEditor editor;

    static {
        // The options are built once, when the class loads, so every controller sees the same JPEG
        // SaveSettings with 100 in d.
        ja.burhanrashid52.photoeditor.SaveSettings.Builder builder = new ja.burhanrashid52.photoeditor.SaveSettings.Builder();
        builder.b = true;
        builder.a = true;
        builder.c = Bitmap.CompressFormat.JPEG;
        builder.d = 100;
        options = builder.build();
    }

    public EditorImageController(ja.burhanrashid52.photoeditor.PhotoEditor editor) {
        this.editor = editor;
    }
}
