/*
 * Connectivity checker driven by the CONNECTIVITY_ACTION broadcast. onResume, from the base class,
 * registers connectivityReceiver and takes a reading. Each broadcast triggers another reading,
 * which runs a PreQIsConnectedCallable on the executor and passes its result to a
 * ConnectivityNotifier bound to this checker. On pause the receiver is unregistered.
 */
package com.zaltaza.android.wheelie.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import e.a.a.c.network.PreQIsConnectedCallable;
import e.a.a.c.network.ConnectivityNotifier;
import app.lifecycle.observer.LifecycleDelegates;
import app.thread.task.CallableTask;
import app.cache.intent.IntentFactory;

import bolts.Task;

import java.util.concurrent.Executor;

import timber.log.Timber;

public class PreQInternetConnectivityChecker extends AbstractInternetConnectivityChecker {

    /**
     * Shared by all instances and filled once in the static block with the single action listened
     * for.
     */
    public static final IntentFilter connectivityFilter = new IntentFilter();

    static {
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    public final IntentFactory registry;
    /**
     * The broadcast's contents are ignored; every delivery just starts a fresh check.
     */
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkConnectivity();
        }
    };

    /**
     * Defaults to the bolts background pool; not final, so it can be replaced before checks run.
     */
    public Executor executor = Task.BACKGROUND_EXECUTOR;

    public PreQInternetConnectivityChecker(Context context) {
        registry = new IntentFactory(context);
    }

    @Override
    public void register() {
        // Any failure is logged and swallowed, so onResume still goes on to checkConnectivity and
        // one reading is taken even without change updates.
        try {
            // Runs on each resume; the receiver is unregistered again on pause.
            registry.context.registerReceiver(connectivityReceiver, connectivityFilter);
        } catch (Throwable error) {
            Timber.e(error);
            Intent fallbackIntent = IntentFactory.FALLBACK_INTENT;
        }
    }

    @Override
    public void checkConnectivity() {
        CallableTask.ofExecutor(executor, new PreQIsConnectedCallable(this))
                .thenOptional(new ConnectivityNotifier(this));
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleDelegates.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LifecycleDelegates.onDestroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.onPause(this);
        try {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, as after a failed register; that case is only logged.
            registry.context.unregisterReceiver(connectivityReceiver);
        } catch (IllegalArgumentException error) {
            Timber.e(error);
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }
}
