/*
 * Static holder for shared view-state functions; MEDIA reuses the MediaFromWrapperFunction
 * singleton rather than a new instance.
 */
package app.screenshot.core.player;

import app.player2.MediaFromWrapperFunction;


/** Functions that read parts of the player's view state. */
public final class ViewStateMappers {

    /** The media the view state carries. */
    public static final MediaFromWrapperFunction MEDIA = MediaFromWrapperFunction.INSTANCE;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ViewStateMappers() {
    }
}
