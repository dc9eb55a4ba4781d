/*
 * Links a TextAttributesDialog listener to the AddText tool that hosts it and to the editor
 * fragment; both references are set at construction and exposed as public fields.
 */
package app.editor.image.listeners;

import com.tools.screenshot.editor.image.EditImageFragment;
import com.tools.screenshot.editor.image.TextAttributesDialog;

public final class EditorTextAttributesListener implements TextAttributesDialog.TextAttributesListener {

    public final EditTool.AddText dialogHost;
    public final EditImageFragment fragment;

    public EditorTextAttributesListener(EditTool.AddText dialogHost, EditImageFragment fragment) {
        this.dialogHost = dialogHost;
        this.fragment = fragment;
    }
}
