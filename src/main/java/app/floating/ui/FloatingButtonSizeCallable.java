/*
 * Reads the stored floating button size and returns it converted through DisplayUnit.DP.toPx.
 */
package app.floating.ui;

import app.data.live.DisplayUnit;
import app.prefs.PrefsStore;

import java.util.concurrent.Callable;

public final class FloatingButtonSizeCallable implements Callable<Integer> {

    public final PrefsStore prefs;

    public FloatingButtonSizeCallable(PrefsStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public Integer call() {
        // The default is 32 when unset, matching the fallback in FloatingButtonSizeUpdater.
        return DisplayUnit.DP.toPx(prefs.getInt("pref_floating_btn_size_v2", 32));
    }
}
