/*
 * Click listener that closes the compress video screen by calling the fragment's navigateUp,
 * whatever view was clicked.
 */
package editor.video.compress;

import com.tools.screenshot.editor.video.compress.CompressVideoFragment;

import android.view.View;

public final class CompressCompressClickListener implements View.OnClickListener {

    public final CompressVideoFragment fragment;

    public CompressCompressClickListener(CompressVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.navigateUp();
    }

}
