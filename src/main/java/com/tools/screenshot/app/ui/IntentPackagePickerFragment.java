package com.tools.screenshot.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;
import com.zaltaza.billboard.admob.AdmobInterstitialAd;
import com.tools.screenshot.R;

import app.ad.LifecycleAd;
import app.ad.admob.callback.AdRequestStateStore;
import e.a.a.c.data.DataSourceBase;
import app.lifecycle.FragmentHost;
import app.kit.android.core.list.BindingViewTypeItem;
import app.kit.android.core.list.ViewTypeRegistry;
import app.mvi.LoadViewStateEvent;
import app.intent.contract.IntentPassthroughContract;
import app.tiles.review.InAppReviewObserver;
import app.screen.capture.ad.AdFactory;
import app.screen.capture.databinding.IntentPackagePickerFragmentBinding;
import app.screen.capture.resolver.picker.AdFinishListener;
import app.screen.capture.resolver.picker.AppItemListener;
import app.screen.capture.resolver.picker.IntentPackageItemBinding;
import app.screen.capture.resolver.picker.IntentPackagePickerView;
import app.screen.capture.resolver.picker.LoadStateObserver;
import app.screen.capture.resolver.picker.MenuItemClickListener;
import app.screen.capture.resolver.picker.NavigationClickListener;
import app.screen.capture.resolver.picker.PickerResultCallback;
import app.screen.capture.resolver.picker.PickerViewState;

import java.util.Objects;

import javax.inject.Inject;

public class IntentPackagePickerFragment extends Hilt_IntentPackagePickerFragment
        implements IntentPackagePickerView {

  @Inject
  public DataSourceBase lifecycleHelper;

  public IntentPackagePickerViewModel viewModel;

  @Inject
  public AdFactory adFactory;

  public RecyclerViewAdapter<?> adapter;
  public ActivityResultLauncher<Intent> pickerLauncher;

  public InAppReviewObserver packageFilter;

  @Override
  public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
    return IntentPackagePickerFragmentBinding.inflate(inflater, container, false);
  }

  public final void finishHost() {
    requireActivity().finish();
  }

  public LifecycleAd interstitialAd;
  public boolean pendingLoad = false;

  public final void finishOrShowAd() {
    if (pendingLoad && interstitialAd.isLoaded()) {
      interstitialAd.requestLoad(new AdFinishListener(this));
    } else {
      finishHost();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Objects.requireNonNull(lifecycleHelper);
    viewModel = new ViewModelProvider(this).get(IntentPackagePickerViewModel.class);
    pickerLauncher = registerForActivityResult(IntentPassthroughContract.INSTANCE, new PickerResultCallback(this));
  }

  @Override
  public void render(Object o) {
    PickerViewState state = (PickerViewState) o;

    adapter.setItems(state.apps);

    TransitionManager.beginDelayedTransition(((IntentPackagePickerFragmentBinding) getBinding()).getRoot(), null);
    ((IntentPackagePickerFragmentBinding) getBinding()).appLoadingProgressBar
        .setVisibility(state.loading ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onDestroyView() {
    interstitialAd = null;
    adapter = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        finishOrShowAd();
      }
    });
    ((IntentPackagePickerFragmentBinding) getBinding()).pickAppTopToolbar
        .setNavigationOnClickListener(new NavigationClickListener(this));
    ((IntentPackagePickerFragmentBinding) getBinding()).pickAppTopToolbar
        .setOnMenuItemClickListener(new MenuItemClickListener(this));
    ((IntentPackagePickerFragmentBinding) getBinding()).appsRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(),
        getResources().getInteger(R.integer.span_count_apps)));

    adapter = new RecyclerViewAdapter<>(ViewTypeRegistry.create(),
        new BindingViewTypeItem(IntentPackageItemBinding.viewBindingDelegate));
    adapter.attachHost(new FragmentHost(this));
    adapter.itemListener = new AppItemListener(this);

    ((IntentPackagePickerFragmentBinding) getBinding()).appsRecyclerView.setAdapter(adapter);
    viewModel.observe(new FragmentHost(this), this);
    LoadViewStateEvent loadEvent = new LoadViewStateEvent();
    loadEvent.launchIntent = requireActivity().getIntent();
    viewModel.sendEvent(loadEvent);

    this.interstitialAd = adFactory.wrapWithPremium(new AdmobInterstitialAd(requireContext(),
            "ca-app-pub-0000000000000000/0000000000"));
    interstitialAd.attachHost(new FragmentHost(this));

    interstitialAd.getStateLiveData(AdRequestStateStore.INSTANCE).observe(getViewLifecycleOwner(), LoadStateObserver.INSTANCE);
  }
}
