/*
 * Static holder of the options list's click handlers; the private constructor prevents instances,
 * and DEFAULT is the shared EditVideoOptionBinding instance.
 */
package app.main.core.editor.video;

import app.recycler.click.ItemClickHandler;

import com.tools.screenshot.editor.video2.EditVideoOptionBinding;

/** The click handlers of the options list. */
public final class OptionListeners {

    /** Navigates to the clicked option's screen with its arguments. */
    public static final ItemClickHandler DEFAULT = EditVideoOptionBinding.INSTANCE;

    private OptionListeners() {
    }
}
