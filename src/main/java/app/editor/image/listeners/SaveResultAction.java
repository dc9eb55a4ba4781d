/*
 * Finishes a successful save. After the superclass resets the save menu item, the saved URI is
 * published to the parent fragment manager under photoEditorResult with key imageUri, and the
 * fragment navigates up.
 */
package app.editor.image.listeners;

import android.net.Uri;
import android.os.Bundle;

import app.media2.AppHelper;

import com.tools.screenshot.editor.image.EditImageFragment;

public class SaveResultAction extends EditorMenuItemStateAction {
    public final Uri imageUri;

    public SaveResultAction(Uri imageUri) {
        this.imageUri = imageUri;
    }

    @Override
    public void accept(Object o) {
        super.accept(o);
        EditImageFragment fragment = (EditImageFragment) o;
        Uri uri = this.imageUri;
        Bundle bundle = new Bundle();
        bundle.putParcelable("imageUri", uri);
        fragment.getParentFragmentManager().setFragmentResult("photoEditorResult", bundle);
        AppHelper.navigateUp(fragment);
    }

}
