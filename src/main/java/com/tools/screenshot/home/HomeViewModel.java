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
import app.core.home.HomePreferenceHandler;
import app.core.home.HomeSettingsHandler;
import app.core.home.HomeTrialHandler;
import app.home.HomeViewState;
import app.core.notification.StickyNotificationContract;
import app.core.overlay.OverlayPermissionViewModel;
import app.core.settings.PreferenceRepository;
import app.core.settings.SettingsState;
import app.viewmodel.BaseViewModel;
import app.core.viewmodel.ComposedViewState;
import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import lib.core.permission.PermissionCallback;
import app.result.Lce;

import javax.inject.Inject;

public class HomeViewModel extends BaseViewModel<HomeViewState, HomeEvent>
        implements OverlayPermissionViewModel, PreferenceRepository, StickyNotificationContract {

  public static final int DEFAULT_STATE = 0;

  public final OverlayPermissionViewModel settingsRepository;

  public final PreferenceRepository preferenceRepository;

  public final StickyNotificationContract trialRepository;

  @SuppressLint("StaticFieldLeak")
  public final Context context;

  public final AdRepository adRepository;

  public final BillingRepository billingRepository;

  public final AnalyticsRepository analyticsRepository;

  @Inject
  public HomeViewModel(OverlayPermissionViewModel settingsRepository,
      PreferenceRepository preferenceRepository, StickyNotificationContract trialRepository,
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
   * Merges the overlay, sticky and preference streams into one state that starts from an empty
   * HomeViewState; each handler updates its part whenever its source emits.
   */
  public androidx.lifecycle.MutableLiveData<HomeViewState> buildUiState() {
    ComposedViewState<HomeViewState> state = new ComposedViewState<>(new HomeViewState());
    // The sources come from the injected repositories, not from this class, whose own getters
    // return null.
    state.addSource(settingsRepository.getOverlayState(), new HomeSettingsHandler(this));
    state.addSource(trialRepository.getStickyState(), new HomeTrialHandler(this));
    state.addSource(preferenceRepository.getPreferenceState(), HomePreferenceHandler.INSTANCE);
    return state;
  }

  @Override public void requestPermission(String requester, PermissionCallback callback) {
    settingsRepository.requestPermission(requester, callback);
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

  /**
   * This returns null; callers must read preference state from buildUiState, not from here.
   */
  @Override public LiveData<SettingsState> getPreferenceState() {
    return null;
  }

  /**
   * This returns null; the overlay state is taken from the settings repository in buildUiState.
   */
  @Override public LiveData<Lce<Boolean>> getOverlayState() {
    return null;
  }

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  public void onAnyEvent() {
    // Every lifecycle callback forwards to LifecycleDelegates with this view model, so the
    // delegates see each event once per observer registration.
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

  /**
   * This returns null; the sticky state is taken from the trial repository in buildUiState.
   */
  @Override public LiveData<Boolean> getStickyState() {
    return null;
  }

  @Override public void onSharedPreferenceChanged(SharedPreferences s, String k) {
    // Only listed keys trigger a refresh; other keys and a null key are ignored, going by the
    // contains check on PREFERENCE_KEYS.
    if (PreferenceRepository.PREFERENCE_KEYS.contains(k)) {
      preferenceRepository.refreshPreferences();
    }
  }

  /**
   * The trial repository is not given the host; only the settings, preference and ad repositories
   * receive it.
   */
  @Override public void attachHost(HostActivity host) {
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
