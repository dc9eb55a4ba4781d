/*
 * Casts the object Parcels unwraps to Media as a shared stateless Function; a value of another
 * type throws ClassCastException.
 */
package app.editor.media;

import com.tools.screenshot.model.Media;

import java.util.function.Function;

public final class MediaCaster implements Function< Object, Media > {

    public static final MediaCaster INSTANCE = new MediaCaster();

    @Override
    public Media apply(final Object unwrapped) {
        return (Media)unwrapped;
    }

}
