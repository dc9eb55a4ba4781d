/*
 * Holds home-screen state by merging the overlay-permission, sticky-notification and
 * floating-button-preference LiveData into one HomeViewState. Most methods of the three contracts
 * it implements are forwarded to the matching injected repository. buildUiState wires each source
 * to an updater, and HomeFragment calls it once and keeps the result in viewState. attachHost
 * passes the host to the settings, preference and ad repositories, and onBind routes there as
 * well. Lifecycle callbacks go to LifecycleDelegates, and floating-button preference changes
 * trigger a preference reload.
 */
package com.tools.screenshot.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.analytics.AnalyticsRepository;
import app.core.data.AdRepository;
import app.core.data.BillingRepository;
import app.home.HomeEvent;
import app.home.FloatingPropertiesUpdater;
import app.home.OverlayPermissionUpdater;
import app.home.StickyNotificationUpdater;
import app.home.HomeViewState;
import app.core.notification.StickyNotificationContract;
import app.core.overlay.OverlayPermissionViewModel;
import app.trigger.floating.FloatingButtonPreferences;
import app.trigger.floating.FloatingButtonProperties;
import app.viewmodel.BaseViewModel;
import app.core.viewmodel.ComposedViewState;
import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import lib.core.permission.PermissionCallback;
import app.result.Lce;

import javax.inject.Inject;

public class HomeViewModel extends BaseViewModel<HomeViewState, HomeEvent>
        implements OverlayPermissionViewModel, FloatingButtonPreferences, StickyNotificationContract {

  public static final int DEFAULT_STATE = 0;

  /**
   * Receives both requestPermission overloads and refreshPermissionState, and supplies the overlay
   * source in buildUiState.
   */
  public final OverlayPermissionViewModel settingsRepository;

  /**
   * Receives refresh, loadProperties, observeProperties and refreshPreferences, including reloads
   * triggered by onSharedPreferenceChanged, and supplies the preference source.
   */
  public final FloatingButtonPreferences preferenceRepository;

  /**
   * Receives refreshStickyState and supplies the sticky-notification source in buildUiState.
   */
  public final StickyNotificationContract trialRepository;

  /**
   * Kept for the whole life of the view model; the lint warning about static-field leaks is
   * suppressed for it.
   */
  @SuppressLint("StaticFieldLeak")
  public final Context context;

  public final AdRepository adRepository;

  public final BillingRepository billingRepository;

  public final AnalyticsRepository analyticsRepository;

  /** The merged home state, built once by the fragment from buildUiState. */
  public androidx.lifecycle.MutableLiveData<HomeViewState> viewState;

  @Inject
  public HomeViewModel(OverlayPermissionViewModel settingsRepository,
      FloatingButtonPreferences preferenceRepository, StickyNotificationContract trialRepository,
      Context context, AdRepository adRepository, BillingRepository billingRepository,
      AnalyticsRepository analyticsRepository) {
    this.settingsRepository = settingsRepository;
    this.preferenceRepository = preferenceRepository;
    this.trialRepository = trialRepository;
    this.context = context;
    this.adRepository = adRepository;
    this.billingRepository = billingRepository;
    this.analyticsRepository = analyticsRepository;
  }

  /**
   * Each call creates a fresh ComposedViewState seeded with a default HomeViewState and adds three
   * sources. The overlay and sticky updaters get this view model, while the preference source uses
   * the shared FloatingPropertiesUpdater.INSTANCE. A second call would produce a separate object
   * with its own set of sources.
   */
  public androidx.lifecycle.MutableLiveData<HomeViewState> buildUiState() {
    ComposedViewState<HomeViewState> state = new ComposedViewState<>(new HomeViewState());
    state.addSource(settingsRepository.getOverlayState(), new OverlayPermissionUpdater(this));
    state.addSource(trialRepository.getStickyState(), new StickyNotificationUpdater(this));
    state.addSource(preferenceRepository.getPreferenceState(), FloatingPropertiesUpdater.INSTANCE);
    return state;
  }

  @Override public void requestPermission(String requester, PermissionCallback callback) {
    settingsRepository.requestPermission(requester, callback);
  }

  @Override public void requestPermission() {
    settingsRepository.requestPermission();
  }

  /** The refresh both the preference and the sticky contracts name; it reloads the preferences. */
  @Override public void refresh() {
    preferenceRepository.refresh();
  }

  @Override public void loadProperties() {
    preferenceRepository.loadProperties();
  }

  @Override public LiveData<FloatingButtonProperties> observeProperties() {
    return preferenceRepository.observeProperties();
  }

  @Override public void refreshPermissionState() {
    settingsRepository.refreshPermissionState();
  }

  @Override public void refreshPreferences() {
    preferenceRepository.refreshPreferences();
  }

  @Override public void refreshStickyState() {
    trialRepository.refreshStickyState();
  }

  @Override public LiveData<FloatingButtonProperties> getPreferenceState() {
    return null;
  }

  @Override public LiveData<Lce<Boolean>> getOverlayState() {
    return null;
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  public void onAnyEvent() {
    // Each lifecycle method hands this view model to the matching LifecycleDelegates call, so the
    // annotated events do no work of their own here.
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
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onResume() {
    LifecycleDelegates.onResume(this);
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

  @Override public LiveData<Boolean> getStickyState() {
    return null;
  }

  @Override public void onSharedPreferenceChanged(SharedPreferences s, String k) {
    // Keys outside FloatingButtonPreferences.PREFERENCE_KEYS are ignored, so only floating-button
    // settings cause a reload.
    if (FloatingButtonPreferences.PREFERENCE_KEYS.contains(k)) {
      preferenceRepository.refreshPreferences();
    }
  }

  @Override public void attachHost(HostActivity host) {
    // The host goes to the settings, preference and ad repositories in that order; the
    // sticky-notification repository is not given it.
    settingsRepository.attachHost(host);
    preferenceRepository.attachHost(host);
    adRepository.attachHost(host);
  }

  /**
   * LifecycleObserver's other names for onBind reach attachHost here.
   */
  @Override public void onBind(HostActivity host) {
    attachHost(host);
  }
}
