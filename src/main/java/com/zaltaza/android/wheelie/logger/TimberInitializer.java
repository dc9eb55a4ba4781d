/*
 * Plants one Timber tree during androidx App Startup: create calls plant, which uses the shared
 * DebugTree when isDebuggable is true and the subclass's createTree result otherwise.
 */
package com.zaltaza.android.wheelie.logger;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public abstract class TimberInitializer implements Initializer {

    public static final Timber.DebugTree debugTree = new Timber.DebugTree();

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @Override
    public Object create(Context context) {
        return plant();
    }

    public Void plant() {
        Timber.Tree tree;
        if (isDebuggable()) {
            tree = debugTree;
        } else {
            tree = createTree();
        }

        // Rejects two trees: a null tree, and the Timber forest itself (Timber.asTree()), which
        // would send every log call back into itself.
        if (tree == null) {
            throw new NullPointerException("tree == null");
        }
        if (tree == Timber.asTree()) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }

        // Timber.plant adds the tree to the forest and rebuilds the cached array under one lock.
        Timber.plant(tree);
        // Nothing is produced, so create hands App Startup a null component.
        return null;
    }

    public abstract boolean isDebuggable();

    public abstract Timber.Tree createTree();
}
