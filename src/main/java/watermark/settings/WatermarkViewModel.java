/*
 * A base view model that owns the floating watermark window: lock guards windowView, subclasses
 * create the window, and the window is dismissed when the view model is cleared.
 */
package watermark.settings;

import app.lifecycle2.FragmentContextProvider;
import app.lifecycle2.ObservableViewModel;
import app.floating.FloatingViewHolder;

import app.screenrecorder.tools.ToolGroup;
import app.media2.AppHelper;

public abstract class WatermarkViewModel extends ObservableViewModel {

    /**
     * WindowViewReplacer also holds this lock, and because Java monitors are reentrant,
     * removeWindowView can take it again during a replacement.
     */
    public final Object lock = new Object();

    public FloatingViewHolder windowView;

    @Override
    public void onCleared() {
        removeWindowView();
    }

    public void removeWindowView() {
        synchronized (lock) {
            if (windowView != null) {
                windowView.dismiss();
                windowView = null;
                timber.log.Timber.d("removed windowView", new Object[0]);
            }
        }
    }

    /**
     * A WindowViewReplacer is sent to observers to show the window only when the host already
     * holds the requested permissions.
     */
    public void attachIfPermitted(ToolGroup toolGroup) {
        if (AppHelper.hasPermissions(((FragmentContextProvider) toolGroup.request.host).getContext(),
                toolGroup.request.permissions)) {
            eventObservers.notifyObservers(new WindowViewReplacer(this));
        }
    }

    public abstract FloatingViewHolder createWindowView();

}
