/*
 * Screen state built on ComposedViewState, with the main-thread executor attached for work that
 * must reach it from other threads. addMappedSource lets a caller attach a source again, as on a
 * reload, and the handler from the latest call is the one that applies.
 */
package com.tools.screenshot.state;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;

import app.core.viewmodel.ComposedViewState;

/**
 * A composed screen state whose updates from other threads run on its executor, the main thread.
 */
public class ViewStateSource<S> extends ComposedViewState<S> {

    /**
     * Taken from ArchTaskExecutor once per instance; it runs posted work on the main thread.
     */
    public final Executor executor = ArchTaskExecutor.getMainThreadExecutor();

    public ViewStateSource(S initialState) {
        super(initialState);
    }

    /**
     * Same as addSource: each value of the source is folded into the state by the handler. A source
     * mapped again (the screen's reload) replaces its earlier handler.
     */
    public <T> void addMappedSource(LiveData<T> source, BiConsumer<? super T, ? super S> handler) {
        // The earlier handler is detached before the new one is attached, in that order, so the
        // source never feeds the state through an old handler after a remap.
        removeSource(source);
        addSource(source, handler);
    }
}
