/*
 * Registers with androidx.startup as an initializer that has no dependencies. create builds an
 * UmpPreferenceClearTask from the context, passes it to CallableTask.ofExecutor on the executor
 * field, and returns null.
 */
package com.tools.screenshot.consent;

import app.consent.UmpPreferenceClearTask;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import app.thread.task.CallableTask;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import bolts.Task;

public class UmpConsentPreferencesCleaner implements Initializer<Object> {

    /**
     * Public and non-final, and create reads it only at call time, so it can be swapped before
     * create runs; it starts as the Bolts background executor.
     */
    public Executor executor = Task.BACKGROUND_EXECUTOR;

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        CallableTask.ofExecutor(executor, new UmpPreferenceClearTask(context));
        return null;
    }
}
