package app.shortcut.handler;

import java.util.function.Supplier;

public final class ImageTypeSupplier implements Supplier<String> {

    public static final ImageTypeSupplier INSTANCE = new ImageTypeSupplier();

    @Override
    public String get() {
        // This becomes the type set on the viewer intent when an image was picked.
        return "image/*";
    }
}
