/*
 * Drives the home screen and acts as HomeHost by exposing the update view model. onCreate obtains
 * the three view models and registers the customize-floating-button launcher. onViewCreated then
 * wires click listeners on the binding, connects each view model to this fragment through its own
 * FragmentHostAdapter, starts their observers and loads a native ad. onViewCreated depends on
 * onCreate having run, since it reads the view models stored there. The injected factories are
 * filled by the superclass on attach, which happens before both methods.
 */
package com.tools.screenshot.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.tools.screenshot.ad.PremiumStatusTrialProxyAd;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;

import app.ad.wrap.AdWrapperFactory;
import app.core.databinding.FragmentHomeBinding;
import app.core.home.ActionClickListener;
import app.home.PermissionObserver;
import app.home.StopClickListener;
import app.home.ScreenshotSettingsClickListener;
import app.home.RefreshObserver;
import app.home.DialogClickListener;
import app.home.HomeClickListener;
import app.home.HomeEventObserver;
import app.home.HomeViewStateObserver;
import app.home.FabStateRenderer;
import app.core.home.OverlayClickListener;
import app.home.ResetClickListener;
import app.home.RequestClickListener;
import app.update.ui.HomeHost;
import app.ad.LifecycleAd;
import app.ad.admob.callback.AdRequestStateStore;
import e.a.a.c.data.DataSourceBase;
import lib.core.data.host.FragmentHostAdapter;
import app.mvi.LoadViewStateEvent;

import javax.inject.Inject;

public class HomeFragment extends Hilt_HomeFragment<FragmentHomeBinding> implements HomeHost {

  public static final int DEFAULT_STATE = 0;

  @Inject
  public DataSourceBase viewModelFactory;

  @Inject
  public AdWrapperFactory adLoaderFactory;

  /**
   * Replaced by a new loader from adLoaderFactory each time the view is created.
   */
  public LifecycleAd adLoader;

  // App Update related properties
  public AppUpdateHandlerViewModel appUpdateViewModel;

  /**
   * Registered in onCreate because activity-result launchers must be registered before the
   * fragment is started; results go to RefreshObserver.
   */
  public ActivityResultLauncher<Void> customizeButtonLauncher;

  public HomeViewModel homeViewModel;

  public HomeViewModelV2 homeViewModelV2;

  @Override
  public FragmentHomeBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentHomeBinding.inflate(inflater, container, false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoped to this fragment, so it survives configuration changes but is cleared with the
    // fragment.
    homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    // This view model is scoped to requireActivity() instead of this fragment, so it outlives this fragment and
    // can be shared beyond it.
    appUpdateViewModel = new ViewModelProvider(requireActivity()).get(AppUpdateHandlerViewModel.class);
    customizeButtonLauncher = registerForActivityResult(
            new CustomizeFloatingButtonActivity.CustomizeFloatingButtonIntentFactory(),
            new RefreshObserver(this));

    homeViewModelV2 = new ViewModelProvider(this).get(HomeViewModelV2.class);
  }

  /**
   * Helps handles the update actions
   *
   * @return the view model for update action
   */
  @Override
  public AppUpdateHandlerViewModel getViewModel() {
    // Null until onCreate has run.
    return appUpdateViewModel;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Bound to the view lifecycle owner rather than the fragment, since the fragment can outlive
    // its view.
    appUpdateViewModel.bind(getViewLifecycleOwner(), this);

    // Listeners built with this fragment can call back into it, while the INSTANCE listeners are
    // shared objects constructed without it.
    getBinding().bannerActionDismiss.setOnClickListener(new StopClickListener(this));
    getBinding().bannerActionGrantPerm.setOnClickListener(new HomeClickListener(this));
    getBinding().cardSettings.setOnClickListener(ScreenshotSettingsClickListener.INSTANCE);
    getBinding().cardRecorderSettings.setOnClickListener(app.home.ScreenRecorderSettingsClickListener.INSTANCE);
    getBinding().extFabToggleCaptureService.setOnClickListener(new RequestClickListener(this));
    getBinding().viewGroupAutoStart.setOnClickListener(new app.home.AutoStartToggleListener(this));
    getBinding().cardOverlayPermission.setOnClickListener(OverlayClickListener.INSTANCE);
    getBinding().switchStickyNotification.setOnClickListener(new ResetClickListener(this));
    getBinding().buttonAppUpdateAction.setOnClickListener(new ActionClickListener(this));
    getBinding().viewGroupFloatingBtn.setOnClickListener(new DialogClickListener(this));

    // Each view model gets this fragment as its host before it is observed.
    FragmentHostAdapter stateHost = new FragmentHostAdapter(this);
    homeViewModelV2.hostDelegate.attachHost(stateHost);
    homeViewModelV2.hostDelegate.setCallback(homeViewModelV2);
    // The load event is sent only after FabStateRenderer is observing, so the renderer is already
    // registered when the event arrives.
    homeViewModelV2.observeState(stateHost, new FabStateRenderer(getBinding()));
    homeViewModelV2.sendEvent(new LoadViewStateEvent());

    // Each view model gets its own adapter instance; none of the adapters is shared.
    FragmentHostAdapter updateHost = new FragmentHostAdapter(this);
    appUpdateViewModel.hostDelegate.attachHost(updateHost);
    appUpdateViewModel.hostDelegate.setCallback(appUpdateViewModel);
    // Runs on every view creation, including when the fragment returns from the back stack with a
    // new view.
    appUpdateViewModel.checkForUpdate(null, null);

    homeViewModel.attachHost(new FragmentHostAdapter(this));
    // The state is built once per view model and kept across view recreations, so each new view
    // re-observes the same LiveData instead of adding the sources again.
    if (homeViewModel.viewState == null) {
      homeViewModel.viewState = homeViewModel.buildUiState();
    }
    homeViewModel.viewState.observe(getViewLifecycleOwner(), new HomeViewStateObserver(this));
    homeViewModel.events.observe(getViewLifecycleOwner(), new HomeEventObserver(this));

    // Hidden again on every view creation, before any ad result has arrived.
    getBinding().cardNativeAd.setVisibility(View.GONE);
    adLoader = adLoaderFactory.create(requireContext(), "ca-app-pub-0000000000000000/0000000000");
    ((PremiumStatusTrialProxyAd) adLoader).attachHost(new FragmentHostAdapter(this));
    AdRequestStateStore adRequest = new AdRequestStateStore();
    // Requests the native banner format from the Facebook mediation adapter.
    Bundle facebookExtras = new com.google.ads.mediation.facebook.FacebookExtras().setNativeBanner(true).build();
    // AdRequestStateStore holds network extras keyed by adapter class, so the Facebook bundle is
    // stored under FacebookAdapter.class.
    adRequest.networkExtras.put(FacebookAdapter.class, facebookExtras);
    // The load result is observed on the view lifecycle, so PermissionObserver stops receiving it
    // once the view is destroyed.
    adLoader.load(adRequest).observe(getViewLifecycleOwner(), new PermissionObserver(this));
  }

}
