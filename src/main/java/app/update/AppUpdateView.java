/*
 * Contract for a component that starts and prompts in-app updates, follows the host lifecycle and
 * reports to UpdateViewCallback observers. Six of its seven lifecycle methods carry
 * OnLifecycleEvent annotations so a lifecycle owner can dispatch to them; onDestroy has none.
 * handleResult turns an activity result's request code and intent into an UpdateFlowResult.
 */
package app.update;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleComponent;
import app.update.play.PlayStoreAppUpdateRequest;

public interface AppUpdateView extends LifecycleComponent<AppUpdateView.UpdateViewCallback> {

    void startUpdate(PlayStoreAppUpdateRequest request);

    void promptUpdate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    UpdateFlowResult handleResult(int requestCode, Intent data);

    /**
     * Events for observers; in the play package, small Consumer classes cast their argument to
     * this type and call one of these methods.
     */
    interface UpdateViewCallback {

        void onInstallStarted();

        void onInstallFailed();

        void onStarted();

        void onProgress(long bytesDownloaded, long totalBytes);

        void onError(Throwable error);

        void onDialogDismissed();

        void onCancelled();

        void onUpdateDownloaded();

        void onUpdateNotAvailable();

        void onUpdateAvailable(UpdateAvailability availability);
    }
}
