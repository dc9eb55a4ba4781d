/*
 * Adapts EditVideoOptionsInjector to the inject name the options fragment calls; the default
 * method passes the fragment to injectFragment.
 */
package app.main.core.editor.video;

import com.tools.screenshot.editor.video.EditVideoOptionsFragment;
import com.tools.screenshot.editor.video2.EditVideoOptionsInjector;

/** The fragment component as the options screen asks for it. */
public interface OptionsFragmentComponent extends EditVideoOptionsInjector {

    default void inject(EditVideoOptionsFragment fragment) {
        injectFragment(fragment);
    }
}
