/*
 * Continuation that sets a view's alpha from the task result, falling back to the fraction for
 * opacity 70 when the result is null.
 */
package app.floating.ui;

import android.view.View;

import com.tools.screenshot.service.trigger.floating.FloatingButtonOpacityPreference;

import app.media2.AppHelper;
import bolts.Task;
import bolts.Continuation;

public final class FloatingViewAlphaUpdater implements Continuation {

    public final View view;

    public FloatingViewAlphaUpdater(View view) {
        this.view = view;
    }

    @Override
    public Object then(Task task) {
        Object defaultAlpha = FloatingButtonOpacityPreference.toFraction(70);
        Object alpha = AppHelper.getResult(task);
        // A non-null result must be a Float, as FloatingButtonOpacityCallable returns, or the cast
        // fails.
        view.setAlpha((Float) (alpha != null ? alpha : defaultAlpha));
        return null;
    }
}
