/*
 * Creates an IllegalStateException whose message embeds the media's string form, but does not
 * throw it; throwing is left to the caller.
 */
package app.editor.video.cutmute;

import com.tools.screenshot.model.Media;

import java.util.function.Supplier;

public final class MissingFilePathSupplier implements Supplier {

    public final Media media;

    public MissingFilePathSupplier(Media media2) {
        this.media = media2;
    }

    @Override
    public final Object get() {
        return new IllegalStateException(String.format("Media=%s must have file path for devices running android version < Oreo", this.media));
    }
}
