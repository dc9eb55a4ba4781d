/*
 * Declares the single injection call that fills the merge fragment.
 */
package e.o.a.s.a.m0;

import com.tools.screenshot.editor.image.merge.MergeImagesFragment;

/**
 * Fills the merge fragment's injected fields.
 */
public interface MergeImagesFragmentInjector {

    void injectMergeImagesFragment(MergeImagesFragment fragment);
}
