/*
 * Subclass of the video editor activity's members injector that is built with the Hilt activity;
 * it passes the activity to the superclass and adds nothing.
 */
package app.main.core.editor.video;

import com.tools.screenshot.editor.video.Hilt_EditVideoActivity;
import com.tools.screenshot.editor.video2.EditVideoActivityMembersInjector;

/** Injects the video editor activity once its context is available. */
public final class ContextListener extends EditVideoActivityMembersInjector {

    public ContextListener(Hilt_EditVideoActivity activity) {
        super(activity);
    }
}
