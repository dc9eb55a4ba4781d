/*
 * Unwraps a MediaWrapper to its media field, so an Optional view state can be mapped down to the
 * Media it holds.
 */
package app.player2;

import java.util.function.Function;

public final class MediaFromWrapperFunction implements Function<Object, com.tools.screenshot.model.Media> {
    public static final MediaFromWrapperFunction INSTANCE = new MediaFromWrapperFunction();

    @Override
    public final com.tools.screenshot.model.Media apply(Object obj) {
        return ((MediaWrapper) obj).media;
    }
}
