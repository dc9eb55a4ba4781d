/*
 * Screen that shows premium status and offers a free trial. onCreate gets the ViewModel and
 * registers a wireless-settings launcher. onViewCreated attaches the trial ad and the ViewModel to
 * a host adapter and initializes the ViewModel's state source once. It then renders through a
 * chain: consentState goes through BillingSubscriptionObserver into uiState, and ViewStateObserver
 * draws uiState. setLoadingState swaps the trial button and the progress bar with a container
 * transform.
 */
package com.tools.screenshot.premium.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.transition.MaterialContainerTransform;

import e.a.a.c.data.DataSourceBase;
import lib.core.data.host.FragmentHostAdapter;
import e.a.a.c.data.livedata.ResultLiveData;
import app.intent.contract.WirelessSettingsContract;

import com.tools.screenshot.databinding.FragmentPremiumUpgradeBinding;
import premium.status.listeners.BillingSubscriptionObserver;
import premium.status.listeners.FreeTrialDialogListener;
import premium.status.listeners.ViewStateObserver;
import app.premium.status.viewstate.PremiumStatusViewStateData;
import premium.trial.TrialLifecycleObserver;
import com.tools.screenshot.state.ViewStateSource;
import app.ui.callbacks.CallbackTask;
import app.ui.callbacks.ResultDispatcher;
import app.ui.task.Task;
import app.util.GlHelper;

import java.util.Objects;

public class PremiumStatusFragment extends Hilt_PremiumStatusFragment<FragmentPremiumUpgradeBinding> {
  public static final int DEFAULT_VALUE;
  /**
   * Must be non-null by onCreate, which checks it with requireNonNull.
   */
  public DataSourceBase environment;
  public PremiumStatusViewModel viewModel;
  /**
   * Must be set before onViewCreated, which calls it without a null check.
   */
  public TrialLifecycleObserver trialAd;
  /**
   * Holds the wireless-settings CallbackTask built in onCreate.
   */
  public Task<ActivityResult> rewardedAdLoader;

  static {
    DEFAULT_VALUE = 0;
  }

  public final void setLoadingState(boolean loading) {
    // morph between the free trial button and the progress bar
    MaterialContainerTransform transform = new MaterialContainerTransform();
    // When loading is true, the transform runs from the trial button to the progress bar; when
    // false, it runs the other way. Its target is always the end view.
    transform.setStartView(loading ? getBinding().freeTrial : getBinding().rewardedAdLoadProgressBar);
    transform.setEndView(loading ? getBinding().rewardedAdLoadProgressBar : getBinding().freeTrial);
    transform.addTarget(loading ? getBinding().rewardedAdLoadProgressBar : getBinding().freeTrial);
    transform.setScrimColor(0);
    // The delayed transition has to begin before the visibility changes so those changes are
    // animated.
    TransitionManager.beginDelayedTransition(getBinding().viewGroupState, transform);
    GlHelper.setVisible(getBinding().rewardedAdLoadProgressBar, loading);
    GlHelper.setVisible(getBinding().freeTrial, !loading);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Objects.requireNonNull(environment);
    // ViewModelProvider(this) scopes the model to this fragment and uses the factory from the base
    // class's getDefaultViewModelProviderFactory.
    viewModel = new ViewModelProvider(this).get(PremiumStatusViewModel.class);

    // The launcher is registered in onCreate because activity-result launchers must be registered
    // before the fragment reaches STARTED.
    WirelessSettingsContract wirelessSettingsContract = new WirelessSettingsContract("android.settings.WIRELESS_SETTINGS");
    CallbackTask<Void, ActivityResult> wirelessIntent = new CallbackTask<>();
    // launcher for the wireless settings screen
    wirelessIntent.source = registerForActivityResult(wirelessSettingsContract, new ResultDispatcher(wirelessIntent));
    rewardedAdLoader = wirelessIntent;
  }

  @Override
  public FragmentPremiumUpgradeBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentPremiumUpgradeBinding.inflate(inflater, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

    //setup trial ad
    trialAd.attachObservers(new FragmentHostAdapter(this));
    getBinding().freeTrial.setOnClickListener(new FreeTrialDialogListener(this));
    viewModel.attachObservers(new FragmentHostAdapter(this));

    PremiumStatusViewModel viewModel = this.viewModel;
    // consentState is null only the first time a view is created for this ViewModel. A recreated
    // view reuses the existing state, so initialize does not run again.
    if (viewModel.consentState == null) {
      viewModel.consentState = new ViewStateSource<>(new PremiumStatusViewStateData());
      viewModel.initialize();
    }
    // A new ResultLiveData is built for each view. It is observed with the view lifecycle owner,
    // so its observer goes away when the view is destroyed.
    ResultLiveData<app.premium.status.viewstate.StatusViewState> uiState = new ResultLiveData<>();
    // start in the loading state
    uiState.state.setLoading();
    // map the view model state into the ui state
    uiState.addSource(viewModel.consentState, new BillingSubscriptionObserver(viewModel, uiState));
    // render the ui state
    uiState.observe(viewLifecycleOwner, new ViewStateObserver(this));
  }
}
