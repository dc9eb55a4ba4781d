/*
 * Dialog button listener that closes the compress screen by navigating up from the fragment, for
 * any button pressed.
 */
package editor.video.compress;

import com.tools.screenshot.editor.video.compress.CompressVideoFragment;

import android.content.DialogInterface;
import app.media2.AppHelper;

public final class DialogCancelClickListener
implements DialogInterface.OnClickListener {
    public final CompressVideoFragment fragment;

    public DialogCancelClickListener(CompressVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n2) {
        AppHelper.navigateUp(fragment);
    }
}
