/*
 * Scripts a flexible update on the fake manager. onFlexibleRequest checks that the confirmation
 * dialog is showing, then accepts the update and starts the download. onInstallStateUpdate keeps
 * the shared progressTask field in step with the reported status before handing the state to the
 * parent. installUpdate chains a sleep step with a complete-update callback. onDestroy finishes
 * any progress task, unregisters this listener and releases the update session.
 */
package com.zaltaza.android.wheelie.appUpdate.playStore.fake;

import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.update.fake.CompleteUpdateCallback;
import app.update.fake.DownloadProgressCallable;
import app.update.fake.FinishConsumer;
import app.update.fake.FlushConsumer;
import app.update.fake.SimulateDownloadProgressSupplier;
import app.update.fake.SleepCallable;
import app.update.play.PlayStoreAppUpdateRequest;
import app.thread.queue.TaskQueue;
import app.thread.task.CallableTask;
import app.lifecycle.observer.LifecycleDelegates;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

import com.google.common.base.Preconditions;

import java.util.Optional;

public class FlexibleFakePlayStoreAppUpdateRequestor extends FakePlayStoreAppUpdateRequestor {

    /**
     * Stays null until the first DOWNLOADING status arrives. After that the same task is reused
     * for every later update.
     */
    public DownloadProgressTask progressTask;

    public FlexibleFakePlayStoreAppUpdateRequestor() {
    }

    /**
     * The switch covers only three of the InstallStatus constants, so the lint check for a
     * complete switch is suppressed.
     */
    @SuppressLint("SwitchIntDef")
    @Override
    public void onInstallStateUpdate(InstallState state) {
        switch (state.installStatus()) {
            case InstallStatus.DOWNLOADING: {
                // orElseGet calls the supplier only while progressTask is null. A repeated
                // DOWNLOADING status therefore keeps the existing task and its progress.
                progressTask = getProgressTask().orElseGet(new SimulateDownloadProgressSupplier(FlexibleFakePlayStoreAppUpdateRequestor.this));
                break;
            }
            case InstallStatus.DOWNLOADED:
            // DOWNLOADED and FAILED share the flush step. Every other status, such as PENDING or
            // INSTALLING, leaves the task untouched.
            case InstallStatus.FAILED: {
                getProgressTask().ifPresent(FlushConsumer.INSTANCE);
                break;
            }
        }
        // Runs for every status, after the task handling above.
        super.onInstallStateUpdate(state);
    }

    @Override
    public void onFlexibleRequest(PlayStoreAppUpdateRequest updateRequest) {
        // The parent handles the request first. The check below then throws IllegalStateException
        // if the fake's confirmation dialog is not visible at that point.
        super.onFlexibleRequest(updateRequest);
        // Checks that the confirmation dialog is shown before the fake steps are driven forward.
        Preconditions.checkState(((FakeAppUpdateManager) appUpdateManager).isConfirmationDialogVisible());
        ((FakeAppUpdateManager) appUpdateManager).userAcceptsUpdate();
        ((FakeAppUpdateManager) appUpdateManager).downloadStarts();
    }

    public final Optional<DownloadProgressTask> getProgressTask() {
        return Optional.ofNullable(progressTask);
    }

    @Override
    public void installUpdate() {
        super.installUpdate();
        // Builds a CallableTask over SleepCallable, chained to a CompleteUpdateCallback that holds
        // this requestor. The value returned by thenOptional is not kept.
        CallableTask.of(SleepCallable.INSTANCE).thenOptional(new CompleteUpdateCallback(FlexibleFakePlayStoreAppUpdateRequestor.this));
    }

    @Override
    public void onDestroy() {
        // Does not call super.onDestroy and does not clear progressTask, so the field still refers
        // to the finished task afterwards.
        getProgressTask().ifPresent(FinishConsumer.INSTANCE);
        appUpdateManager.unregisterListener(this);
        updateSession.release();
    }

    /**
     * Inner class, so each task is tied to the requestor that created it. It holds the TaskQueue
     * it was built with and a progress percentage that run advances.
     */
    public class DownloadProgressTask implements Runnable {

        public final TaskQueue listener;
        /**
         * Public and mutable, so code outside run can also change it.
         */
        public int progress = 0;

        public DownloadProgressTask(TaskQueue listener) {
            this.listener = listener;
        }

        /** Builds the task on a queue; the second argument is not used. */
        public DownloadProgressTask(TaskQueue listener, Object unused) {
            this(listener);
        }

        /** The requestor whose fake manager this task drives. */
        public final FlexibleFakePlayStoreAppUpdateRequestor requestor = FlexibleFakePlayStoreAppUpdateRequestor.this;

        /**
         * Each call adds 10 and caps the result at 100. Starting from 0, ten calls reach 100, and
         * every later call leaves it at 100. It then builds a DownloadProgressCallable over this
         * task.
         */
        @Override
        public void run() {
            progress += 10;
            // The cap matters when progress was set from outside, for example 95 + 10 = 105, which
            // becomes 100.
            progress = Math.min(progress, 100);
            CallableTask.ofOptional(new DownloadProgressCallable(DownloadProgressTask.this));
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleDelegates.dispatchAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.dispatchStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.dispatchPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.dispatchStop(this);
    }
}
