/*
 * Shows media items in a selectable grid, with chip filters, swipe-to-refresh, a picker FAB menu,
 * an empty-list view and a native ad. onCreate obtains a MediaViewModel scoped to this fragment
 * and a MainViewModel scoped to the grandparent fragment. onViewCreated passes view bindings to
 * the presenter fields, builds the RecyclerView stack with setupRecyclerView, and subscribes to
 * both view models. Each MediaViewState then reaches onChanged, which updates the spinner, the
 * list and the ad. The adapter lives only as long as the view: setupRecyclerView creates it and
 * onDestroyView clears it.
 */
package com.tools.screenshot.media.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;
import com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter;
import com.zaltaza.android.wheelie.yara.selection.jetpack.JetpackRecyclerViewItemSelector;
import com.google.android.material.chip.ChipGroup;
import com.tools.screenshot.R;
import com.tools.screenshot.ad.PremiumStatusTrialProxyAd;
import com.tools.screenshot.main.MainViewModel;
import com.tools.screenshot.media.ui.actionMode.MediaSelectionModeMenuPresenter;
import com.tools.screenshot.picker.PickMediaFabMenuPresenter;

import e.a.a.c.data.DataSourceBase;
import e.a.a.c.recycler.DelegatingAdapter;
import e.a.a.c.recycler.ArrayItemList;
import e.a.a.c.recycler.EmptyViewVisibilityObserver;
import e.a.a.c.recycler.ViewTypes;
import e.a.a.c.recycler.ViewTypeResolver;
import lib.recycler.selection.actionmode.SelectionActionModeHandler;
import e.a.a.c.k.actionmode.statusbar.StatusBarColorCallback;
import app.selection.jetpack.functions.AdapterKeyProvider;
import app.selection.jetpack.functions.ItemKeyLookup;
import app.lifecycle.FragmentHost;
import ads.status.AdStatusMapper;
import app.picker.FabMenuClickListener;
import app.picker.PickImageClickListener;
import app.picker.PickVideoClickListener;
import app.databinding.ButtonBarBinding;
import app.databinding.ChipListBinding;
import app.databinding.ToolbarBinding;
import media.ui.handlers.CheckedChipGetter;
import media.ui.handlers.CheckedChipSaver;
import media.ui.handlers.ProgressExtractor;
import media.ui.handlers.FabClickListener;
import media.ui.handlers.ViewStateObserver;
import media.ui.handlers.MediaStatusObserver;
import media.ui.handlers.MediaItemClickListener;
import media.ui.handlers.SwipeRefreshListener;
import app.media.MediaSelectionCallback;
import media.ui.handlers.ChipCheckListener;
import media.ui.handlers.MediaViewState;
import app.media.MediaViewStateObserver;
import media.ui.handlers.AdapterConsumer;
import media.ui.handlers.NativeAdObserver;
import media.ui.items.AudioMediaItem;
import media.ui.items.DrawableMediaItem;
import media.ui.items.ImageMediaItem;
import media.ui.items.VideoMediaItem;
import media.ui.actionmode.functions.MediaSelectionModeCallback;

import java.util.Optional;

import java.util.Objects;

public class MediaFragment extends Hilt_MediaFragment<ChipListBinding> implements MediaViewStateObserver {

    public static final int defaultState = 0;

    /**
     * Scoped to this fragment, so it is kept across configuration changes of this fragment only.
     */
    public MediaViewModel mediaViewModel;

    public DataSourceBase viewModelFactory;

    public PickMediaFabMenuPresenter fabMenuPresenter;

    public EmptyMediaListPresenter emptyListPresenter;

    public MediaNativeAdPresenter nativeAdPresenter;

    public MediaSelectionModeMenuPresenter selectionModePresenter;

    /**
     * Null before setupRecyclerView runs and again after onDestroyView; read it through
     * getSelectionAdapter when the view may be gone.
     */
    public SelectionRecyclerViewAdapter<?> adapter;

    /**
     * Scoped to the grandparent fragment, so sibling fragments under that grandparent share the
     * same instance.
     */
    public MainViewModel mainViewModel;

    public Optional<SelectionRecyclerViewAdapter<?>> getSelectionAdapter() {
        return Optional.ofNullable(adapter);
    }

    /** Same as getCheckedChipId. */
    public int getSelectedChipId() {
        return getCheckedChipId();
    }

    public int getCheckedChipId() {
        // ChipGroup returns View.NO_ID when no chip is checked, so callers can see -1.
        return getBinding().chipGroup.getCheckedChipId();
    }

    public final void setupRecyclerView() {
        // The span count comes from resources, so it can differ by screen configuration without
        // code changes.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(),
                getResources().getInteger(R.integer.span_count_grid_media)));

        // The list starts empty; items arrive later through onChanged and adapter.setItems.
        ArrayItemList dataSource = ArrayItemList.createEmpty();
        ViewTypeResolver viewHolderCreator = ViewTypes
                .createResolver(VideoMediaItem.type, ImageMediaItem.type, AudioMediaItem.type, DrawableMediaItem.type);

        // The plain adapter renders the items. The selection adapter wraps it and is the one set
        // on the RecyclerView, so selection state sits on top of the item views.
        final RecyclerViewAdapter<RecyclerView.ViewHolder> recyclerViewAdapter = new RecyclerViewAdapter<>(dataSource, viewHolderCreator);
        adapter = new SelectionRecyclerViewAdapter<>(recyclerViewAdapter);
        getBinding().recyclerView.setAdapter(adapter);

        SelectionRecyclerViewAdapter<?> selectionAdapter = adapter;
        RecyclerView recyclerView = getBinding().recyclerView;
        AdapterKeyProvider<Uri> keyProvider = new AdapterKeyProvider<>(1, selectionAdapter);
        ItemKeyLookup<Uri> itemKeyLookup = new ItemKeyLookup<>(recyclerView, keyProvider);
        // Keys are the items' Uris. The parcelable storage strategy lets the tracker write those
        // Uri keys into a Bundle, and the string names this selection within that state.
        SelectionTracker<Uri> selectionTracker = new SelectionTracker.Builder<>("JetpackRecyclerViewItemSelector",
                recyclerView, keyProvider, itemKeyLookup, StorageStrategy.createParcelableStorage(Uri.class)).build();

        JetpackRecyclerViewItemSelector selector = new JetpackRecyclerViewItemSelector<>(selectionAdapter, selectionTracker);
        selector.observeLifecycle(new FragmentHost(this));

        // 选择模式：状态栏颜色、视图状态和菜单
        SelectionActionModeHandler actionModeHandler = new SelectionActionModeHandler(selectionAdapter, new MediaSelectionCallback(this));
        // Selection events flow from the selector to actionModeHandler. The handler fans them out
        // to the status-bar colour callback, the view-state callback and selectionModePresenter,
        // in the order they are added.
        Window window = requireActivity().getWindow();
        int statusBarColor = ContextCompat.getColor(requireContext(), R.color.actionModeStatusBar);
        actionModeHandler.observers.addObserver(new StatusBarColorCallback(window, statusBarColor));
        actionModeHandler.observers.addObserver(new MediaSelectionModeCallback(getBinding()));
        MediaSelectionModeMenuPresenter menuPresenter = selectionModePresenter;
        // The fragment is assigned before SelectionModeMenus.initialize runs on the presenter.
        menuPresenter.fragment = this;
        SelectionModeMenus.initialize(menuPresenter);
        actionModeHandler.observers.addObserver(selectionModePresenter);
        selector.observers.addObserver(actionModeHandler);
        // From here on, the adapter's selection calls go to the selector.
        selectionAdapter.selectionManager = selector;

        SelectionRecyclerViewAdapter<?> lifecycleAdapter = this.adapter;
        FragmentHost host = new FragmentHost(this);
        // Both the selection manager and the inner adapter follow this fragment's lifecycle
        // through the same host.
        lifecycleAdapter.selectionManager.observeLifecycle(host);
        lifecycleAdapter.recyclerViewAdapter.observeLifecycle(host);

        // 列表为空时显示空视图
        LinearLayout emptyView = emptyListPresenter.binding.rootView;
        RecyclerViewAdapter<?> itemsAdapter = this.adapter.recyclerViewAdapter;
        DelegatingAdapter notifier = itemsAdapter.dataChangeNotifier;
        // Every data-change notification from the inner adapter reaches this observer, which is
        // given the adapter and the empty view.
        notifier.observers.addObserver(new EmptyViewVisibilityObserver(itemsAdapter, emptyView));

        this.adapter.recyclerViewAdapter.itemListener = new MediaItemClickListener(this);
    }


    @Override
    public ChipListBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false because the fragment adds the returned root view itself; the
        // parent only supplies layout params.
        return ChipListBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast if viewModelFactory is still unset when onCreate runs.
        Objects.requireNonNull(viewModelFactory);
        mediaViewModel = new ViewModelProvider(this).get(MediaViewModel.class);
        // Both calls throw IllegalStateException unless this fragment is nested two levels deep in
        // parent fragments.
        Fragment owner = requireParentFragment().requireParentFragment();
        Objects.requireNonNull(viewModelFactory);
        mainViewModel = new ViewModelProvider(owner).get(MainViewModel.class);
    }

    @Override
    public void onChanged(Object object) {
        // The cast assumes mediaViewModel emits only MediaViewState; anything else throws
        // ClassCastException.
        MediaViewState viewState = (MediaViewState) object;
        timber.log.Timber.d("viewState=%s", viewState);
        // The refresh spinner follows showProgress, so a pull-to-refresh stops spinning once a
        // state with showProgress false arrives.
        getBinding().swipeRefresh.setRefreshing(viewState.showProgress);
        adapter.setItems(viewState.items);
        Objects.requireNonNull(nativeAdPresenter);
        // The ad presenter gets the adapter only while it exists, so nothing is passed after
        // onDestroyView.
        getSelectionAdapter().ifPresent(new AdapterConsumer(nativeAdPresenter));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The chain is empty when there is no binding. Otherwise ProgressExtractor yields the
        // ChipGroup, and its checked id is written into outState for CheckedChipGetter to read
        // back in onViewCreated.
        getOptionalBinding().map(ProgressExtractor.INSTANCE).map(ChipGroup::getCheckedChipId)
                .ifPresent(new CheckedChipSaver(outState));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setup
        ButtonBarBinding emptyListBinding = getBinding().includedList;
        // The presenter is registered on the view lifecycle, so its onDestroy clears this binding
        // together with the view.
        emptyListPresenter.binding = emptyListBinding;
        getViewLifecycleOwner().getLifecycle().addObserver(emptyListPresenter);
        emptyListBinding.button.setOnClickListener(new FabClickListener(this));
        mainViewModel.observe(new FragmentHost(this), new ViewStateObserver(emptyListBinding));
        // This must come after the empty-list binding is handed to emptyListPresenter, because
        // setupRecyclerView reads it.
        setupRecyclerView();
        getBinding().swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.primary));
        getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));
        ToolbarBinding fabMenuBinding = getBinding().includedToolbar;
        FragmentHost fabMenuHost = new FragmentHost(this);
        // The binding and host are assigned before the click listeners below, which read
        // fabMenuPresenter.binding.
        fabMenuPresenter.binding = fabMenuBinding;
        fabMenuPresenter.pickerHandler = fabMenuHost;
        fabMenuHost.getLifecycle().addObserver(fabMenuPresenter);
        fabMenuPresenter.binding.fabMenu.setOnClickListener(new FabMenuClickListener(fabMenuPresenter));
        fabMenuPresenter.binding.fabVideo.setOnClickListener(new PickVideoClickListener(fabMenuPresenter));
        fabMenuPresenter.binding.fabImage.setOnClickListener(new PickImageClickListener(fabMenuPresenter));

        // viewModel subscribe
        mediaViewModel.observe(new FragmentHost(this), this);

        // chipGroup operations
        getBinding().chipGroup.setOnCheckedChangeListener(new ChipCheckListener(this));
        // The listener is attached first so this check call can reach it. On a first creation
        // savedInstanceState is null and all_chip is checked; after recreation, the id saved in
        // onSaveInstanceState is restored.
        getBinding().chipGroup.check(Optional.ofNullable(savedInstanceState).map(CheckedChipGetter.INSTANCE).orElse(R.id.all_chip));
        mainViewModel.observe(new FragmentHost(this), new MediaStatusObserver(this));

        // ad
        FragmentHost adHost = new FragmentHost(this);
        ((PremiumStatusTrialProxyAd) (nativeAdPresenter.nativeAd = nativeAdPresenter.adFactory.create(requireContext(),
                "ca-app-pub-0000000000000000/0000000000"))).observeLifecycle(adHost);
        // The ad's status is mapped to an observable. NativeAdObserver receives it with the
        // presenter and this fragment, under the same host.
        AdStatusMapper.INSTANCE.apply(nativeAdPresenter.nativeAd).observe(adHost, new NativeAdObserver(nativeAdPresenter, this));
        nativeAdPresenter.observeLifecycle(adHost);
    }

    @Override
    public void onDestroyView() {
        // The adapter is bound to this view's RecyclerView, so it is dropped along with the view;
        // onViewCreated builds a new one through setupRecyclerView.
        adapter = null;
        super.onDestroyView();
    }
}
