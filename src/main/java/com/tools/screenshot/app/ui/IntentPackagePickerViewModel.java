/*
 * Produces the picker's view state. For a load, it reads the share request from the launch
 * intent's extras, builds that operation's intent and, on the executor, lists the apps
 * queryService resolves for it. A picker result turns the current state back into an intent and
 * starts it.
 */
package com.tools.screenshot.app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import app.mvi.Event;
import app.mvi.LoadViewStateEvent;
import app.mvi.ViewStateViewModel;
import app.thread.task.CallableTask;
import app.resolver.AppListMarker;
import app.ralvotor.BundleToArgsFunction;
import app.ralvotor.IntentPackageView;
import app.ralvotor.ViewStateCallable;
import app.ralvotor.ResultIntentHandler;
import app.ralvotor.UnexpectedEventSupplier;
import app.ralvotor.ResultTaskHandler;
import app.ralvotor.IntentPackagePickerViewState;
import app.ralvotor.ArgsToStateFunction;
import app.ralvotor.StartIntentFallbackConsumer;
import app.ralvotor.CreateIntentFunction;
import app.ralvotor.ShareRequest;
import app.ralvotor.ViewStateToArgsFunction;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class IntentPackagePickerViewModel extends
        ViewStateViewModel<IntentPackagePickerViewState, IntentPackageView> {

  public final AppListMarker queryService;
  @SuppressLint("StaticFieldLeak")
  public final Context appContext;

  /**
   * Loading is true over an empty list. It is published at the start of every load, so the view
   * shows the progress bar until the resolved apps arrive.
   */
  public static final IntentPackagePickerViewState emptyState =
          new IntentPackagePickerViewState(null, Collections.emptyList(), true);

  @Inject
  public IntentPackagePickerViewModel(AppListMarker queryService, Context appContext) {
    this.queryService = queryService;
    this.appContext = appContext;
  }

  @Override
  public <E extends Event> void sendEvent(E event) {
    super.sendEvent(event);
    // super.sendEvent always runs first; event types other than 100 and 101 get no further
    // handling here.
    switch (event.type) {
      // load request
      case 100:
        CallableTask
                .ofExecutor(executor, new ViewStateCallable(this, event))
                .thenOptional(new ResultIntentHandler(this));
        break;
      // picker result
      case 101:
        // With no view state yet, the Optional is empty and nothing starts. Likewise, any step
        // that yields no value ends the chain without starting an intent.
        getViewState()
                .map(ViewStateToArgsFunction.INSTANCE)
                .map(new CreateIntentFunction(this))
                .ifPresent(new StartIntentFallbackConsumer(this));
        break;
    }
  }

  @Override
  public void onLoadViewState(Event event) {
    viewState.setValue(emptyState);
    CallableTask
            .ofExecutor(executor, () -> loadPackages(event))
            .thenOptional(new ResultTaskHandler(this));
  }

  private IntentPackagePickerViewState loadPackages(Event event) {
    LoadViewStateEvent loadEvent = (LoadViewStateEvent) event;
    // If the launch intent is missing, has no extras, or its extras are not mapped by
    // BundleToArgsFunction, the Optional is empty. The load then ends in UnexpectedEventSupplier's
    // exception, thrown on the executor and not on the caller's thread.
    ShareRequest request =
            loadEvent
                    .getLaunchIntent()
                    .map(Intent::getExtras)
                    .map(BundleToArgsFunction.INSTANCE)
                    .orElseThrow(new UnexpectedEventSupplier(loadEvent));
    List packageData =
            queryService
                    .resolveApps(request.operation.createIntent(appContext, request.media).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                    .stream()
                    .map(new ArgsToStateFunction(this))
                    .collect(Collectors.toList());
    // The request is kept in the state so that a later picker result can rebuild the intent from
    // it. Setting loading to false hides the progress bar.
    return new IntentPackagePickerViewState(request, packageData, false);
  }

  /** Same as sendEvent: the row and toolbar listeners post their events here. */
  public void onEvent(Event event) {
    sendEvent(event);
  }

}
