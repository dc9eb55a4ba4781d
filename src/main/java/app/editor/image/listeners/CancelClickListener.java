/*
 * Turns a click on the cancel view into a toggle of the presenter's save dialog and does nothing
 * else.
 */
package app.editor.image.listeners;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final EditImagePresenter host;

    public CancelClickListener(EditImagePresenter host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        host.toggleSaveDialog();
    }
}
