/*
 * Declares the single injection call that fills the crop fragment.
 */
package e.o.a.s.a.l0;

import com.tools.screenshot.editor.image.crop.CropImageFragment;

/**
 * Fills the crop fragment's injected fields.
 */
public interface CropImageFragmentInjector {

    void injectCropImageFragment(CropImageFragment fragment);
}
