/*
 * Starts the Intent it receives through the presenter's host, passing the presenter's fragment as
 * the component that starts it; an argument that is not an Intent throws ClassCastException.
 */
package media.ui.actionmode.functions;

import android.content.Intent;

import com.tools.screenshot.media.ui.actionMode.MediaSelectionModeMenuPresenter;

import java.util.function.Consumer;

public final class StartActivityConsumer implements Consumer {
    public final MediaSelectionModeMenuPresenter presenter;

    public StartActivityConsumer(MediaSelectionModeMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object intent) {
        presenter.host.startActivity(presenter.fragment, (Intent) intent);
    }
}
