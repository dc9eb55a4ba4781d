package app.player2;

import java.util.function.Function;

public final class MediaFromWrapperFunction implements Function {
    public static final MediaFromWrapperFunction INSTANCE = new MediaFromWrapperFunction();

    @Override
    public final Object apply(Object obj) {
        // Unwraps the Media held by a MediaWrapper; other input throws ClassCastException.
        return ((MediaWrapper) obj).media;
    }
}
