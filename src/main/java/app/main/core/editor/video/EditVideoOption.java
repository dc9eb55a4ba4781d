/*
 * Subclass of EditVideoOptionItem that takes the same icon, text and id arguments. LAYOUT_ITEM
 * exposes the inherited VIEW_TYPE under this class.
 */
package app.main.core.editor.video;

import app.ui.recycler.item.LayoutItem;

import com.tools.screenshot.editor.video2.EditVideoOptionItem;

/** One option of the video editor, under the name the options screen uses. */
public class EditVideoOption extends EditVideoOptionItem {

    public static final LayoutItem LAYOUT_ITEM = VIEW_TYPE;

    public EditVideoOption(int icon, int text, int id) {
        super(icon, text, id);
    }
}
