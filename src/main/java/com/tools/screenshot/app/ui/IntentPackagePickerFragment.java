/*
 * Shows the apps that can handle a share operation, lets the user pick one, and may hand off to an
 * interstitial ad when leaving. onCreate gets the view model and registers the result launcher.
 * onViewCreated builds the grid, observes the view model, sends it a LoadViewStateEvent with the
 * activity's launch intent, and sets up the ad. The view model calls render to fill the adapter
 * and toggle the progress bar, and the adapter exists only between onViewCreated and
 * onDestroyView.
 */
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
import e.a.a.c.recycler.SingleViewTypeResolver;
import e.a.a.c.recycler.ArrayItemList;
import app.mvi.LoadViewStateEvent;
import app.intent.contract.IntentPassthroughContract;
import app.tiles.review.InAppReviewObserver;
import app.ad.wrap.AdWrapperFactory;
import app.screen.capture.databinding.IntentPackagePickerFragmentBinding;
import app.ralvotor.AdViewListener;
import app.ralvotor.ItemClickListener;
import app.ralvotor.AppItemAdapterItem;
import app.ralvotor.IntentPackageView;
import app.ralvotor.AdLoadedObserver;
import app.ralvotor.ToolbarMenuClickListener;
import app.ralvotor.FragmentClickListener;
import app.ralvotor.InAppReviewListener;
import app.ralvotor.IntentPackagePickerViewState;

import java.util.Objects;

import javax.inject.Inject;

public class IntentPackagePickerFragment extends Hilt_IntentPackagePickerFragment
        implements IntentPackageView {

  @Inject
  public DataSourceBase lifecycleHelper;

  public IntentPackagePickerViewModel viewModel;

  @Inject
  public AdWrapperFactory adFactory;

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
    // The ad gets an AdViewListener for this fragment only when a load is pending and the ad
    // reports itself loaded. In every other case the host activity finishes at once.
    if (pendingLoad && interstitialAd.isLoaded()) {
      interstitialAd.requestLoad(new AdViewListener(this));
    } else {
      finishHost();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fails fast if injection, which runs in onAttach, has not filled this field before onCreate.
    Objects.requireNonNull(lifecycleHelper);
    viewModel = new ViewModelProvider(this).get(IntentPackagePickerViewModel.class);
    // The launcher is registered here because registerForActivityResult must be called before the
    // fragment is started. The same launcher is also kept as activityLauncher.
    pickerLauncher = registerForActivityResult(IntentPassthroughContract.INSTANCE, new InAppReviewListener(this));
    activityLauncher = pickerLauncher;
    reviewLauncher = packageFilter;
  }

  @Override
  public void render(IntentPackagePickerViewState o) {
    IntentPackagePickerViewState state = (IntentPackagePickerViewState) o;

    adapter.setItems(state.apps);

    // A delayed transition on the root animates the progress bar appearing or going away instead
    // of switching it at once.
    TransitionManager.beginDelayedTransition(((IntentPackagePickerFragmentBinding) getBinding()).getRoot(), null);
    ((IntentPackagePickerFragmentBinding) getBinding()).appLoadingProgressBar
        .setVisibility(state.loading ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onDestroyView() {
    // Drops view-bound objects so they don't outlive the view. The back callback and the ad
    // observer are tied to getViewLifecycleOwner and go away with it.
    interstitialAd = null;
    adapter = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Tied to the view lifecycle owner and enabled from the start, so back is caught only while
    // the view exists and always goes through finishOrShowAd.
    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        finishOrShowAd();
      }
    });
    ((IntentPackagePickerFragmentBinding) getBinding()).pickAppTopToolbar
        .setNavigationOnClickListener(new FragmentClickListener(this));
    ((IntentPackagePickerFragmentBinding) getBinding()).pickAppTopToolbar
        .setOnMenuItemClickListener(new ToolbarMenuClickListener(this));
    ((IntentPackagePickerFragmentBinding) getBinding()).appsRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(),
        getResources().getInteger(R.integer.span_count_apps)));

    adapter = new RecyclerViewAdapter<>(ArrayItemList.createEmpty(),
        new SingleViewTypeResolver(AppItemAdapterItem.viewType));
    adapter.attachHost(new FragmentHost(this));
    adapter.itemListener = new ItemClickListener(this);

    ((IntentPackagePickerFragmentBinding) getBinding()).appsRecyclerView.setAdapter(adapter);
    viewModel.observe(new FragmentHost(this), this);
    LoadViewStateEvent loadEvent = new LoadViewStateEvent();
    // The launch intent goes into the event because the view model reads the share request from
    // its extras.
    loadEvent.launchIntent = requireActivity().getIntent();
    viewModel.sendEvent(loadEvent);

    this.interstitialAd = adFactory.wrapWithPremium(new AdmobInterstitialAd(requireContext(),
            "ca-app-pub-0000000000000000/0000000000"));
    interstitialAd.attachHost(new FragmentHost(this));

    // Observed with the view lifecycle owner, so AdLoadedObserver stops getting ad states once the
    // view is destroyed.
    interstitialAd.getStateLiveData(AdRequestStateStore.INSTANCE).observe(getViewLifecycleOwner(), AdLoadedObserver.INSTANCE);
  }

  /** The launcher the start actions use (the picker's), and whether they have launched an app. */
  public ActivityResultLauncher<Intent> activityLauncher;
  public boolean activityLaunched;

  /** The review flow shown when the chosen app returns. */
  public InAppReviewObserver reviewLauncher;
}
