package app.editor.image.listeners;

import com.tools.screenshot.editor.image.EditImageFragment;

/**
 * Receives an edit image fragment.
 */
public interface EditImageAttachListener {
   /**
    * @param fragment the edit image fragment.
    */
   void onFragmentAttached(EditImageFragment fragment);
}
