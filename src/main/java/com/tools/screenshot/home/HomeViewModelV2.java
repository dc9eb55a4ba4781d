/*
 * Runs the home screen's view model: it holds a HomeViewStateV2 and sends loading work to
 * this.executor through CallableTask. Each background result comes back into this object through a
 * handler that is given this. The router is both the source of loads and, once attachView has run,
 * the callback that receives errors, retries and cancels. Every Router callback and lifecycle
 * method only forwards this object to RecorderListeners or LifecycleDelegates. Loading flags and
 * item deletions change state through ViewStateNotifier instead of a background load.
 */
package com.tools.screenshot.home;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.home.HomeViewListener;
import app.home.HomeViewStateV2;
import app.home.RecordingFabStateSetter;
import app.home.AutoStartEvent;
import app.home.V2CaptureResultHandler;
import app.home.SaveAutoStartCallable;
import app.home.HomeViewModelAction;
import app.home.HomeV2StateLoader;
import app.home.FabStateUpdater;
import app.home.V2PreferenceResultHandler;
import app.service.capture.PreferenceStore;
import app.repository.Router;

import app.screenrecord.RecorderListeners;
import app.screenrecord.RecordingOutput;

import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;
import app.mvi.Event;
import app.mvi.ViewStateNotifier;
import app.mvi.ViewStateViewModel;
import app.thread.task.CallableTask;

public class HomeViewModelV2 extends ViewStateViewModel<HomeViewStateV2, HomeViewListener>
  implements LifecycleObserver, Router.Callback
{
  public final Router router;
  public final PreferenceStore preferences;
  
  public HomeViewModelV2(final Router router, final PreferenceStore preferences)
  {
    this.router = router;
    this.preferences = preferences;
    // hostDelegate and router are set from the same argument, so both fields always refer to one
    // Router object.
    this.hostDelegate = router;
  }

  /** The router under the name the fragment gives it its host and callback by. */
  public final Router hostDelegate;

  /** Renders each state with the view while the owner lives. */
  public void observeState(final androidx.lifecycle.LifecycleOwner owner, final app.mvi.ViewStateView<? super HomeViewStateV2> view)
  {
    viewState.observe(owner, view::render);
  }
  
  /**
   * Runs router.load on the executor and passes its optional result to V2PreferenceResultHandler,
   * which writes back into this view model.
   */
  @Override
  public void observeState(final RecordingOutput output)
  {
    CallableTask.ofExecutor(this.executor, this.router::load).thenOptional(new V2PreferenceResultHandler(this));
  }
  
  @Override
  public void dispatchEvent(final Event event)
  {
    // The base class handles the event first; only then is the whole state reloaded on the
    // executor by HomeV2StateLoader, with the result applied through HomeViewModelAction.
    super.dispatchEvent(event);
    CallableTask.ofExecutor(this.executor, new HomeV2StateLoader(this)).thenOptional(new HomeViewModelAction(this));
  }
  
  @Override
  public void setLoading(final boolean loading)
  {
    final Boolean boxedLoading = loading;
    // The boolean is boxed because FabStateUpdater takes a Boolean; unlike the load paths, the
    // notifier is run through ofOptional with no executor.
    final FabStateUpdater loadingEvent = new FabStateUpdater(boxedLoading);
    CallableTask.ofOptional(new ViewStateNotifier(this, loadingEvent));
  }
  
  @Override
  public <E extends Event> void sendEvent(final E event)
  {
    super.sendEvent(event);
    // Event type 100 carries an item that has to be loaded in the background
    if(event.type == 100)
    {
      // The cast assumes every type-100 event is an AutoStartEvent; any other event class sent
      // with type 100 throws ClassCastException after the base class has already handled it.
      final AutoStartEvent itemEvent = (AutoStartEvent)event;
      // The save callable and the result handler receive the same event object, and the handler is
      // run on the save's optional result.
      CallableTask.ofExecutor(this.executor, new SaveAutoStartCallable(this, itemEvent)).thenOptional(new V2CaptureResultHandler(this, itemEvent));
    }
  }
  
  @Override
  public void attachView(final HostActivity host)
  {
    // The router gets the host before this is registered as its callback, and each call replaces
    // whatever callback the router held.
    this.router.attachView(host);
    this.router.setCallback(this);
  }

  /**
   * LifecycleObserver's other names for onBind reach attachView here.
   */
  @Override
  public void onBind(HostActivity host)
  {
    attachView(host);
  }
  
  @Override
  public void onItemDeleted(final long itemId)
  {
    // A deletion only updates the recording FAB state from the item id; it does not reload the
    // home state.
    final RecordingFabStateSetter itemDeletedEvent = new RecordingFabStateSetter(itemId);
    CallableTask.ofOptional(new ViewStateNotifier(this, itemDeletedEvent));
  }
  
  @Override
  public void onLoadError(final Throwable error)
  {
    RecorderListeners.onLoadError(this, error);
  }
  
  @Override
  public void onError(final Throwable error)
  {
    RecorderListeners.onError(this, error);
  }
  
  @Override
  public void onConnectionError(final Throwable error)
  {
    RecorderListeners.onConnectionError(this, error);
  }
  
  @Override
  public void onTimeout(final Throwable error)
  {
    RecorderListeners.onTimeout(this, error);
  }
  
  @Override
  public void onRetry()
  {
    RecorderListeners.onRetry(this);
  }
  
  @Override
  public void onResumeTask()
  {
    RecorderListeners.onResumeTask(this);
  }
  
  @Override
  public void onFailure(final Throwable error)
  {
    RecorderListeners.onFailure(this, error);
  }
  
  @Override
  public void onCancel()
  {
    RecorderListeners.onCancel(this);
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  public void onAnyEvent()
  {
    LifecycleDelegates.onAnyEvent(this);
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public void onCreate()
  {
    LifecycleDelegates.onCreate(this);
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy()
  {
    LifecycleDelegates.onDestroy(this);
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause()
  {
    LifecycleDelegates.onPause(this);
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume()
  {
    LifecycleDelegates.onResume(this);
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart()
  {
    LifecycleDelegates.onStart(this);
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop()
  {
    LifecycleDelegates.onStop(this);
  }
}
