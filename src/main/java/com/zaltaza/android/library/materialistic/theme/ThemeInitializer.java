/*
 * Starts a background lookup of a theme resource id during app startup and returns without waiting
 * for that lookup to finish.
 */
package com.zaltaza.android.library.materialistic.theme;

import android.content.Context;

import androidx.startup.Initializer;

import app.dropdown.result.ResultLogger;
import app.thread.task.CallableTask;
import bolts.Task;

import java.util.concurrent.Executor;

public abstract class ThemeInitializer implements Initializer {

    public Executor executor = Task.BACKGROUND_EXECUTOR;

    public abstract int getThemeResId(Context context);

    @Override
    public Object create(Context ctx) {
        // Runs the theme lookup on the executor.
        CallableTask.ofExecutor(executor, () -> getThemeResId(ctx)).thenOptional(ResultLogger.INSTANCE);
        // 0 is returned at once, before the lookup completes, so the looked-up id goes only to
        // ResultLogger and never to the caller of create.
        return 0;
    }
}
