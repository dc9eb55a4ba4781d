/*
 * Fragment that pages through media items in a ViewPager2 and turns user actions into
 * SliderViewModel events. onViewCreated wires the toolbar, bottom bar and like button, builds a
 * pager adapter tied to the view lifecycle, then observes the view model and sends it a load
 * event. render fills the adapter, shows or hides the progress indicator and creates the ad once
 * per view. Most actions read the current page through currentItem, and onDestroyView drops the
 * adapter and ad so the next view makes new ones.
 */
package com.tools.screenshot.slider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.ad.LifecycleAd;
import app.ad.admob.callback.AdRequestStateStore;
import e.a.a.c.data.DataSourceBase;
import app.common.android.kit.lifecycle.owner.AdEventListener;
import app.mvi.LoadViewStateEvent;
import app.common.android.kit.recycler.ItemListFactory;
import app.common.android.kit.recycler.ItemSource;
import app.cache.image.ResourceImageSource;
import app.cache.image.TintedImageSource;
import app.intent.dispatch.Dispatcher;
import app.screen.core.ads.AdLoader;
import app.screen.core.databinding.SliderFragmentBinding;
import app.dialog.DeleteDialogHelper;
import app.screen.core.slider.CurrentPositionConsumer;
import app.slider.DeleteClickListener;
import app.screen.core.slider.EditClickListener;
import app.screen.core.slider.ItemIndexMapper;
import app.screen.core.slider.ItemSelectedAction;
import app.screen.core.slider.ItemShowAction;
import app.screen.core.slider.LikeListener;
import app.screen.core.slider.MenuItemClickListener;
import app.screen.core.slider.NavigationClickListener;
import app.screen.core.slider.PlayIconListener;
import app.screen.core.slider.ShareClickListener;
import app.slider.SliderItem;
import app.screen.core.slider.SliderItemBinder;
import app.screen.core.slider.SliderItemViewHolderCreator;
import app.slider.SliderView;
import app.slider.SliderViewState;
import app.screen.core.slider.ViewPagerMapper;
import app.screen.core.slider.ViewStateObserver;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.like.LikeButton;
import com.tools.screenshot.R;
import com.tools.screenshot.ad.PremiumStatusTrialProxyAd;

import java.util.Optional;

import java.util.Objects;

public class SliderFragment extends Hilt_SliderFragment<SliderFragmentBinding> implements
        SliderView {
    public static final int DEFAULT_POSITION = 0;
    public Dispatcher preferences;
    public DeleteDialogHelper mediaStore;
    public LifecycleAd ad;
    public AdLoader adLoader;
    public DataSourceBase presenter;
    public SliderViewModel viewModel;
    /**
     * Created in setupPager; null before the first view and again after onDestroyView.
     */
    public RecyclerViewAdapter<?> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails at once if presenter was not set during attach.
        Objects.requireNonNull(presenter);
        // Scoped to the fragment, so the same view model survives a configuration change. It is
        // built by the factory from Hilt_SliderFragment.
        viewModel = new ViewModelProvider(this).get(SliderViewModel.class);
    }

    @Override
    public SliderFragmentBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.slider_fragment, container, false);
        // tracks the view that is looked up, for the error message
        int id = R.id.bottom_menu;
        // id is updated before each lookup, so when a view is missing the error names exactly that
        // view. For example, if edit_action is absent, the checks stop there with id equal to
        // R.id.edit_action.
        LinearLayout bottomMenu = (LinearLayout) view.findViewById(R.id.bottom_menu);
        if (bottomMenu != null) {
            // The inflated root is cast to ConstraintLayout and passed as both the first and the
            // third binding argument.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.delete_action;
            AppCompatImageView deleteAction = (AppCompatImageView) view.findViewById(R.id.delete_action);
            if (deleteAction != null) {
                id = R.id.edit_action;
                AppCompatImageView editAction = (AppCompatImageView) view.findViewById(R.id.edit_action);
                if (editAction != null) {
                    id = R.id.favorite_button;
                    LikeButton favoriteButton = (LikeButton) view.findViewById(R.id.favorite_button);
                    if (favoriteButton != null) {
                        id = R.id.icon_share_media;
                        AppCompatImageView iconShareMedia = (AppCompatImageView) view.findViewById(R.id.icon_share_media);
                        if (iconShareMedia != null) {
                            id = R.id.media_slider_view_pager;
                            ViewPager2 pager = (ViewPager2) view.findViewById(R.id.media_slider_view_pager);
                            if (pager != null) {
                                id = R.id.progress_circular;
                                CircularProgressIndicator progressCircular = (CircularProgressIndicator) view.findViewById(R.id.progress_circular);
                                if (progressCircular != null) {
                                    id = R.id.top_toolbar;
                                    MaterialToolbar topToolbar = (MaterialToolbar) view.findViewById(R.id.top_toolbar);
                                    if (topToolbar != null) {
                                        return new SliderFragmentBinding(root, bottomMenu, root, deleteAction, editAction,
                                                favoriteButton, iconShareMedia, pager, progressCircular, topToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached only when one of the required views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().topToolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        getBinding().topToolbar.setOnMenuItemClickListener(new MenuItemClickListener(this));
        // The pager must exist before the view model is observed below, because render writes into
        // adapter.
        setupPager();

        getBinding().deleteAction.setOnClickListener(new DeleteClickListener(this));
        getBinding().editAction.setOnClickListener(new EditClickListener(this));
        getBinding().iconShareMedia.setOnClickListener(new ShareClickListener(this));

        // The star drawable is tinted with the primary colour and used as the like-state drawable.
        int primaryColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.primary);

        getBinding().favoriteButton.setLikeDrawable(new TintedImageSource(
                new ResourceImageSource(R.drawable.ic_round_star_24),
                primaryColor
        ).resolve(requireContext()));

        getBinding().favoriteButton.setOnLikeListener(new LikeListener(this));

        // Starts observing before the load event is sent, so the resulting state reaches render.
        viewModel.observe(new AdEventListener(this), this);
        SliderViewModel sliderViewModel = viewModel;
        LoadViewStateEvent viewStateEvent = new LoadViewStateEvent();
        // Null on first creation; after recreation it holds what onSaveInstanceState wrote.
        viewStateEvent.savedState = savedInstanceState;
        // SliderViewModel.loadItems uses this intent to choose between one item and all items.
        viewStateEvent.launchIntent = requireActivity().getIntent();
        sliderViewModel.sendEvent(viewStateEvent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // If the binding is gone, nothing is written. Otherwise the pager's current index goes
        // into outState through CurrentPositionConsumer.
        getOptionalBinding()
                .map(ViewPagerMapper.INSTANCE)
                .map(ViewPager2::getCurrentItem)
                .ifPresent(new CurrentPositionConsumer(this, outState));
    }

    @Override
    public void render(SliderViewState viewState) {
        SliderViewState sliderViewState = (SliderViewState) viewState;
        timber.log.Timber.d("viewState=%s", sliderViewState);
        // The adapter was built with a diff callback, which it can use to compare the new list
        // with the current one.
        adapter.setItems(sliderViewState.items);
        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        getBinding().progressCircular.setVisibility(sliderViewState.showProgressBar ? View.VISIBLE : View.GONE);

        // The ad is made once per view; onDestroyView clears it so a new view makes a new ad.
        if (ad == null) {
            ad = adLoader.createAd(requireActivity(), "ca-app-pub-0000000000000000/0000000000");
            ((PremiumStatusTrialProxyAd) ad).observeLifecycle(new AdEventListener(this));
            // Observed with the view's lifecycle owner, so this observer stops when the view is
            // destroyed.
            ad.getState(AdRequestStateStore.INSTANCE)
                    .observe(getViewLifecycleOwner(), new ViewStateObserver(this));
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so on the next view render creates a new ad and
        // setupPager a new adapter.
        ad = null;
        adapter = null;
        super.onDestroyView();
    }

    public final Optional<SliderItem> currentItem() {
        SliderItem item = null;
        try {
            // Any failure, such as no binding, a null adapter after onDestroyView or a position
            // past the list, is logged and gives an empty result.
            int position = getBinding().pager.getCurrentItem();
            item = (SliderItem) adapter.getItem(position);
        } catch (Throwable e) {
            timber.log.Timber.i(e);
        }
        return Optional.ofNullable(item);
    }

    public final void closeActivity() {
        requireActivity().finish();
    }

    public final void showItemAt(int position) {
        // Does nothing when there is no current item.
        currentItem()
                .map(new ItemIndexMapper(position))
                .ifPresent(new ItemShowAction(this));
    }

    public final void setupPager() {
        // Pages are created and bound by the shared creator and binder singletons, and list
        // changes are compared with the item diff callback.
        adapter = new RecyclerViewAdapter<>(
                ItemSource.diffCallback(),
                ItemListFactory.of(SliderItemViewHolderCreator.INSTANCE, SliderItemBinder.INSTANCE));

        // The adapter observes the view lifecycle, so it follows the view.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.getLifecycle().addObserver(adapter);
        // Clicks on a view with id play_icon inside any page go to PlayIconListener.
        adapter.viewClickListeners.put(R.id.play_icon, new PlayIconListener(this));

        getBinding().pager.setAdapter(adapter);
        getBinding()
                .pager
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        // When onPageSelected runs, the pager's current item is already the new
                        // position, so currentItem returns the selected page; nothing happens if
                        // it is empty.
                        SliderFragment.this
                                .currentItem()
                                .ifPresent(new ItemSelectedAction(SliderFragment.this));
                    }
                });
    }

    /** The dispatcher the slider starts other screens with (the injected preferences). */
    public Dispatcher intentLauncher;

    /** The delete confirmation (the injected mediaStore). */
    public DeleteDialogHelper confirmDialog;

    /**
     * Runs a menu or bottom-bar action on the current page: 106 asks to confirm a delete and 103
     * deletes; 101 (set as) and 102 (open with) open the share picker for the page.
     */
    public final void performAction(int action) {
        // Action codes are renumbered as event types. 103 becomes 100, which SliderViewModel
        // handles with DeleteItemsTask. 101 becomes 102, the item's edit action, and 102 becomes
        // 106, the item's view action, both through dispatchMediaAction. Any other code is only
        // logged.
        switch (action) {
            case 106:
                // The dialog gets a ConfirmActionListener built with this fragment.
                confirmDialog.show(requireContext(), new app.slider.ConfirmActionListener(this));
                break;
            case 103:
                sendItemEvent(100);
                break;
            case 101:
                sendItemEvent(102);
                break;
            case 102:
                sendItemEvent(106);
                break;
            default:
                timber.log.Timber.i("action=%d not handled", action);
                break;
        }
    }

    /** Sends the view model an event of the type about the current page. */
    public final void sendItemEvent(int type) {
        // Nothing is sent when there is no current item, so actions on an empty or destroyed
        // slider are dropped.
        currentItem().ifPresent(item -> viewModel.sendEvent(new app.slider.event.SliderItemEvent(type, item)));
    }
}
