package com.tools.screenshot.app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import app.mvi.Event;
import app.mvi.LoadViewStateEvent;
import app.mvi.ViewStateViewModel;
import app.thread.task.CallableTask;
import app.resolver.AppListMarker;
import app.screen.capture.resolver.picker.ExtrasUnpacker;
import app.screen.capture.resolver.picker.IntentPackagePickerView;
import app.screen.capture.resolver.picker.LoadPackagesCallable;
import app.screen.capture.resolver.picker.LoadedPackagesCallback;
import app.screen.capture.resolver.picker.MissingLaunchIntentSupplier;
import app.screen.capture.resolver.picker.PackageLoadCallback;
import app.screen.capture.resolver.picker.PickerViewState;
import app.screen.capture.resolver.picker.ResolveInfoMapper;
import app.screen.capture.resolver.picker.ResultIntentConsumer;
import app.screen.capture.resolver.picker.ResultIntentMapper;
import app.ralvotor.ShareRequest;
import app.screen.capture.resolver.picker.ViewStateExtractor;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class IntentPackagePickerViewModel extends
        ViewStateViewModel<PickerViewState, IntentPackagePickerView> {

  public final AppListMarker queryService;
  @SuppressLint("StaticFieldLeak")
  public final Context appContext;

  public static final PickerViewState emptyState =
          new PickerViewState(null, Collections.emptyList(), true);

  @Inject
  public IntentPackagePickerViewModel(AppListMarker queryService, Context appContext) {
    this.queryService = queryService;
    this.appContext = appContext;
  }

  @Override
  public <E extends Event> void sendEvent(E event) {
    super.sendEvent(event);
    switch (event.type) {
      // load request
      case 100:
        CallableTask
                .ofExecutor(executor, new LoadPackagesCallable(this, event))
                .thenOptional(new LoadedPackagesCallback(this));
        break;
      // picker result
      case 101:
        getViewState()
                .map(ViewStateExtractor.INSTANCE)
                .map(new ResultIntentMapper(this))
                .ifPresent(new ResultIntentConsumer(this));
        break;
    }
  }

  @Override
  public void onLoadViewState(Event event) {
    viewStateData.q(emptyState);
    CallableTask
            .ofExecutor(executor, () -> loadPackages(event))
            .thenOptional(new PackageLoadCallback(this));
  }

  private PickerViewState loadPackages(Event event) {
    LoadViewStateEvent loadEvent = (LoadViewStateEvent) event;
    ShareRequest request =
            loadEvent
                    .getLaunchIntent()
                    .map(Intent::getExtras)
                    .map(ExtrasUnpacker.INSTANCE)
                    .orElseThrow(new MissingLaunchIntentSupplier(loadEvent));
    List packageData =
            queryService
                    .resolveApps(request.operation.createIntent(appContext, request.media).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                    .stream()
                    .map(new ResolveInfoMapper(this))
                    .collect(Collectors.toList());
    return new PickerViewState(request, packageData, false);
  }

}
