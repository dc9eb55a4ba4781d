/*
 * Task continuation that sets a view's width and height to the size the task produced, falling
 * back to the 32 dp conversion when there is no result.
 */
package app.floating.ui;

import android.view.View;
import android.view.ViewGroup;

import app.media2.AppHelper;
import app.data.live.DisplayUnit;
import bolts.Task;
import bolts.Continuation;

public final class FloatingButtonSizeUpdater implements Continuation {

    public final View view;

    public FloatingButtonSizeUpdater(View view) {
        this.view = view;
    }

    @Override
    public Object then(Task task) {
        Object defaultSize = DisplayUnit.DP.toPx(32);
        Object result = AppHelper.getResult(task);
        // A null result takes the default. Any non-null result must be an Integer, or the cast
        // throws.
        int size = (Integer) (result != null ? result : defaultSize);

        // The view's params must be MarginLayoutParams. They are set back on the view so the
        // changed width and height take effect.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;

        view.setLayoutParams(layoutParams);
        return null;
    }
}
