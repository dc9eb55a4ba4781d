/*
 * Interface through which a CompressVideoFragment receives its dependencies.
 */
package editor.video.compress;

import com.tools.screenshot.editor.video.compress.CompressVideoFragment;

public interface CompressVideoInjector {
    void inject(CompressVideoFragment fragment);
}
