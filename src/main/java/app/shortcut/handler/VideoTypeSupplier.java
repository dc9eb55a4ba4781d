/*
 * Stateless supplier of the "video/mp4" MIME type, shared through a single instance.
 */
package app.shortcut.handler;

import java.util.function.Supplier;

public final class VideoTypeSupplier implements Supplier<String> {

    public static final VideoTypeSupplier INSTANCE = new VideoTypeSupplier();

    @Override
    public String get() {
        // This becomes the type set on the viewer intent when a video was picked.
        return "video/mp4";
    }
}
