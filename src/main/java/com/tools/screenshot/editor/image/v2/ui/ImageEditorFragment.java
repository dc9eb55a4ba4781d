/*
 * Shows the images being edited in a ViewPager2, with a four-column grid of edit tools and a
 * toolbar offering share and delete. onCreate registers result listeners for the crop, merge, draw
 * and photo editor screens, and all of them feed one ImageUriConsumer. onViewCreated builds both
 * adapters, observes the activity-scoped ImageEditorViewModel and asks it to load from the
 * activity's intent. Loaded items arrive in onItemsLoaded, which opens a pending page or falls
 * back to LastImageIndexSupplier. binding is non-null only between onCreateView and onDestroyView.
 */
package com.tools.screenshot.editor.image.v2.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.crop.CropImageFragment;

import app.databinding.ViewPagerBinding;
import app.intent.dispatch.Dispatcher;
import app.editor.image.listeners.ImageResultListener;
import editor.crop.ui.CroppedImageResultListener;
import app.draw.listeners.ImageUriResultListener;
import app.imageeditor.callbacks.LastImageIndexSupplier;
import app.imageeditor.callbacks.ImageOptionSelectedConsumer;
import app.imageeditor.callbacks.EditorTool;
import app.imageeditor.callbacks.ImageUriConsumer;
import app.imageeditor.callbacks.ImageSpanSizeLookup;
import app.imageeditor.callbacks.ImageEditorEvent;
import app.imageeditor.callbacks.OptionClickListener;
import app.imageeditor.callbacks.FinishActivityClickListener;
import app.imageeditor.callbacks.ImagePageChangeCallback;
import app.imageeditor.callbacks.IntentLaunchConsumer;
import app.imageeditor.callbacks.PackagePickerFunction;
import app.imageeditor.callbacks.ImageOptionMapper;
import app.imageeditor.callbacks.UriMediaItem;
import app.imageeditor.callbacks.RestoreCurrentIndexConsumer;
import app.imageeditor.callbacks.SaveCurrentIndexConsumer;
import app.analytics.item.AnalyticsItem;
import app.tiles.IntegerValueHolder;
import app.tiles.ValueHolder;
import app.tiles.ValueSupplier;
import app.shop.model.CartLine;
import app.shop.model.ItemInfo;
import e.a.a.c.data.DataSourceBase;
import e.a.a.c.recycler.BindableItem;
import e.a.a.c.recycler.ArrayItemList;
import e.a.a.c.recycler.SingleViewTypeResolver;
import app.dialog.DeleteDialogHelper;
import app.cache.text.StringResourceTextSource;
import app.ui.theme.ToolbarTinter;

import java.util.Optional;

import java.util.List;
import java.util.Objects;
import app.media2.AppHelper;

public class ImageEditorFragment extends Hilt_ImageEditorFragment
implements ImageEditorEvent, Toolbar.OnMenuItemClickListener{
    public ImageEditorViewModel viewModel;
    public ViewPagerBinding binding;
    public RecyclerViewAdapter<?> pagerAdapter;
    public DataSourceBase dataSourceBase;
    public Dispatcher dispatcher;
    public DeleteDialogHelper deleteDialogHelper;
    /**
     * Holds the page index waiting to be opened. currentIndex is the same object cast to
     * ValueHolder. onItemsLoaded reads the value and then clears it.
     */
    public final ValueSupplier<Integer> pageHolder = new IntegerValueHolder();
    /** The pager's adapter, the page holder, the dispatcher and the delete dialog under the names the callbacks use. */
    public RecyclerViewAdapter<?> adapter;
    public final ValueHolder currentIndex = (ValueHolder) pageHolder;
    public Dispatcher intentLauncher;
    public DeleteDialogHelper dialogs;

    /**
     * An empty result means the pager has no item at its current position, such as before items
     * load or after the list shrinks; the index error is passed to timber.log.Timber.i rather than thrown.
     */
    public final Optional<BindableItem> findCurrentItem(){
        BindableItem item;
        try {
            item = this.pagerAdapter.getItem(binding.viewPager.getCurrentItem());
        } catch (IndexOutOfBoundsException e) {
            timber.log.Timber.i(e);
            item = null;
        }
        return Optional.ofNullable(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        ToolbarTinter.SHARED.applySecondaryTint(this);

        // Fails with a NullPointerException if injection did not set dataSourceBase. Injection
        // runs in onAttach, before onCreate.
        Objects.requireNonNull(dataSourceBase);
        // Scoped to the activity, not the fragment, so the view model outlives this fragment's
        // view and is shared with anything else in the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(ImageEditorViewModel.class);

        ImageUriConsumer resultHandler = new ImageUriConsumer(this);

        String fragmentRequestKey = "imageCropperResult";
        AnalyticsItem event = CropImageFragment.guidelinesEvent;
        // Each of the four request keys delivers to the same resultHandler. Because this fragment
        // is the lifecycle owner, results are delivered only while it is started, and the
        // listeners are dropped when it is destroyed.
        getParentFragmentManager().setFragmentResultListener(
                fragmentRequestKey,
                this,
                new CroppedImageResultListener(resultHandler)
        );

        getParentFragmentManager().setFragmentResultListener(
                "mergeImagesResult",
                this,
                new app.editor.merge.FragmentResultListener(resultHandler)
        );

        getParentFragmentManager().setFragmentResultListener(
                "onImageDrawerResult",
                this,
                new ImageUriResultListener(resultHandler)
        );

        getParentFragmentManager().setFragmentResultListener(
                "photoEditorResult",
                this,
                new ImageResultListener(resultHandler)
        );
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated with no parent, so the layout root keeps only its own attributes. The binding
        // below requires that root to be a CoordinatorLayout.
        View view = inflater.inflate(R.layout.fragment_image_editor, null, false);
        // id always names the view being looked up, so the exception at the end names the first
        // missing view. For example, if edit_options is absent, id is R.id.edit_options when the
        // throw is reached.
        int id = R.id.current_image_parent;
        ConstraintLayout currentImageParent = (ConstraintLayout) view.findViewById(R.id.current_image_parent);
        if (currentImageParent != null) {
            id = R.id.edit_options;
            RecyclerView editOptions = (RecyclerView) view.findViewById(R.id.edit_options);
            if (editOptions != null) {
                id = R.id.toolbar_top_image_editor;
                MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar_top_image_editor);
                if (toolbar != null) {
                    id = R.id.view_pager_images_image_editor;
                    ViewPager2 viewPager = (ViewPager2) view.findViewById(R.id.view_pager_images_image_editor);
                    if (viewPager != null) {
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        binding = new ViewPagerBinding(root, currentImageParent, editOptions, toolbar, viewPager);
                        return root;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        // Released so the fragment keeps no views after they are destroyed. Anything running
        // later, such as onSaveInstanceState, must allow binding to be null.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // If state is saved after the view is destroyed, binding is null and no index is written.
        Optional.ofNullable(binding)
                .ifPresent(new SaveCurrentIndexConsumer(outState));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(new FinishActivityClickListener(this));
        binding.toolbar.setOnMenuItemClickListener(this);

        // Runs only when restoring. On first creation the bundle is null and nothing is restored.
        Optional.ofNullable(savedInstanceState)
                .ifPresent(new RestoreCurrentIndexConsumer(this, savedInstanceState));

        // Starts with an empty list. Items arrive later in onItemsLoaded, which replaces them.
        pagerAdapter = new RecyclerViewAdapter<>(
                ArrayItemList.createEmpty(),
                new SingleViewTypeResolver(UriMediaItem.CONFIG)
        );
        adapter = pagerAdapter;
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ImagePageChangeCallback(this));

        // Four spans per row; ImageSpanSizeLookup decides how many spans each option takes.
        GridLayoutManager layoutManager = new GridLayoutManager(
                requireContext(),
                4
        );
        layoutManager.setSpanSizeLookup(new ImageSpanSizeLookup(this));
        binding.editOptions.setLayoutManager(layoutManager);
        // The tool list is read at once from viewModel.delegate.getAll() instead of through the
        // asynchronous load path.
        RecyclerViewAdapter editOptionsAdapter = new RecyclerViewAdapter<>(
                new ArrayItemList(viewModel.delegate.getAll()),
                new SingleViewTypeResolver(EditorTool.bindingDelegate)
        );
        editOptionsAdapter.itemListener = new OptionClickListener(this);
        binding.editOptions.setAdapter(editOptionsAdapter);

        // Tied to the view lifecycle owner, so observation stops with the view rather than with
        // the fragment.
        viewModel.observe(getViewLifecycleOwner(), this);
        viewModel.loadFromIntent(requireActivity().getIntent());
    }

    @Override
    public void onItemsLoaded(List<BindableItem> items){
        // Replaces the whole item list, then notifyDataSetChanged rebinds every page.
        pagerAdapter.dataSource.setItems(items);
        pagerAdapter.notifyDataSetChanged();
        ViewPager2 viewPager = binding.viewPager;
        // Take the pending page once, falling back to the default page
        ValueHolder holder = (ValueHolder) pageHolder;
        Object page = holder.value;
        holder.value = null;
        // For example, a pending index of 2 opens page 2, and because the holder was cleared, a
        // later reload uses LastImageIndexSupplier(items). With no pending index, the supplier
        // picks the page from items.
        viewPager.setCurrentItem((Integer) Optional.ofNullable(page).orElseGet(new LastImageIndexSupplier(items)));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item){
        CartLine cartLine3;
        ItemInfo cartLine2;
        int id = item.getItemId();
        if(id == R.id.item_menu_share_image_image_editor){
            // Each step may produce an empty Optional, which ends the chain. The share intent is
            // launched only when there is a current item and both mappings yield a value.
            findCurrentItem()
                    .map(new ImageOptionMapper(this))
                    .map(new PackagePickerFunction(this))
                    .ifPresent(new IntentLaunchConsumer(this));
            return true;
        }

        if(id == R.id.item_menu_delete_image_image_editor){
            findCurrentItem().ifPresent(new ImageOptionSelectedConsumer(this));
            // topMenuEvent is one static CartLine. Each delete click replaces its item with a new
            // ItemInfo whose subtitle is "delete" before logging it.
            cartLine3 = topMenuEvent;
            cartLine2 = new ItemInfo();
            cartLine2.subtitle = "delete";
            cartLine3.item = cartLine2;
            AppHelper.logSelectItem(cartLine3);
            return true;
        }

        // Other menu ids return false so other handlers can process them.
        return false;
    }

    @Override
    public void onLoadError(){
        // requireContext throws if the fragment is not attached when the load error arrives.
        Context context = requireContext();
        Toast.makeText(
                context,
                new StringResourceTextSource(R.string.unknown_error_message)
                        .resolve(context),
                Toast.LENGTH_SHORT
        ).show();
        // Closes the whole editor after the toast, since there is nothing to edit.
        requireActivity().finish();
    }

    static {
        // The static block assigns the two final fields declared below it, which Java allows
        // because it only assigns and does not read them before that point. Each field is an
        // analytics event with a fixed product name.
        CartLine event = new CartLine();
        event.productName = "image_editor_v2_menu_toolbar_top";
        topMenuEvent = event;
        event = new CartLine();
        event.productName = "image_editor_v2_edit_options";
        editOptionsEvent = event;
    }

    public static final CartLine topMenuEvent;
    public static final CartLine editOptionsEvent;
}
