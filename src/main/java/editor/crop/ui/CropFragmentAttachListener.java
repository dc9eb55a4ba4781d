package editor.crop.ui;

import com.tools.screenshot.editor.image.crop.CropImageFragment;

/**
 * Receives a crop image fragment.
 */
public interface CropFragmentAttachListener {
   /**
    * @param fragment the crop image fragment.
    */
   void onFragmentAttached(CropImageFragment fragment);
}
