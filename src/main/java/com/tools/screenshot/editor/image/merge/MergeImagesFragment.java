/*
 * Lets the user arrange several images before merging them into one. createArguments packs the
 * image URIs into arguments. onViewCreated builds the two-column grid and its adapter, wires the
 * toolbar, merge button and drag handling, attaches the view model as this view and loads the
 * images on a background task. The view model then drives the screen through the MergeImagesView
 * methods here, which update the shared adapter or show messages and dialogs. Once merged,
 * onImagesMerged posts the result to the parent fragment manager and leaves.
 */
package com.tools.screenshot.editor.image.merge;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedCallback;
import app.media2.AppHelper;
import androidx.lifecycle.ViewModelProvider;

import com.zaltaza.library.android.commons.recyclerview.adapter.binding.BindingRecyclerViewAdapter;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.tools.screenshot.R;

import app.lifecycle.owner.FragmentOwner;
import app.lifecycle2.ViewModelFactoryHelper;
import app.recycler.click.ArrayItemList;
import app.recycler.click.ItemWrapper;
import app.recycler.click.RecyclerItem;
import com.google.android.material.transition.MaterialSharedAxis;
import app.ui.dialog.ImageSheetDialog;
import app.databinding.MergeImagesBinding;
import e.o.a.s.a.m0.AddMergeItemEvent;
import app.editor.merge.ItemRemoveClickListener;
import e.o.a.s.a.m0.ImagesArgumentMapper;
import app.editor.merge.ShowImagesContinuation;
import app.editor.merge.LoadImagesCallable;
import app.editor.merge.OrientationMenuClickListener;
import e.o.a.s.a.m0.MergeImagesView;
import app.editor.merge.MergeableImageModel;
import app.editor.merge.ImageBitmapConsumer;
import app.editor.merge.ToolbarMenuClickListener;
import app.editor.merge.NavigateBackClickListener;
import app.editor.merge.ConfirmMergeClickListener;
import app.merge.bitmap.MergedImage;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class MergeImagesFragment extends
	Hilt_MergeImagesFragment implements MergeImagesView
{

	public static final int defaultFlags = 0;
	public MergeImagesViewModel viewModel;
	public MergeImagesBinding binding;
	public BindingRecyclerViewAdapter adapter;
	/**
	 * onCreate throws a NullPointerException if this has not been set by then; nothing else here
	 * reads it.
	 */
	public ViewModelFactoryHelper eventTracker;

	/**
	 * Stores the URIs as strings under "mergableImages"; onViewCreated reads the arguments back and uses an
	 * empty list when there are none.
	 */
	public static Bundle createArguments(List<Uri> uris) {
		Bundle bundle = new Bundle();
		// Each uri is stored as its string form, so two uris give a two-element array and an empty
		// list gives an empty one.
		bundle.putStringArray("mergableImages", uris.stream()
				.map(Uri::toString).toArray(String[]::new));
		return bundle;
	}

	@Override
	public void insertImages(List<RecyclerItem> images) {
		// The position appendAll returns is used as the first new index; if it is 3 and two images
		// arrive, positions 3 and 4 are announced.
		int startPosition = adapter.items.appendAll(images);
		adapter.notifyItemRangeInserted(startPosition, images.size());
	}

	@Override
	public void showSaveDialog(MergedImage mergedImage) {
		ImageSheetDialog sheetDialog = new ImageSheetDialog(requireContext());
		sheetDialog.imageBinder = new ImageBitmapConsumer(mergedImage);
		// The save button runs ConfirmMergeClickListener with the same merged image that the
		// dialog shows through ImageBitmapConsumer.
		sheetDialog.setPositiveButton(R.string.save, new ConfirmMergeClickListener(this, mergedImage)).create()
			.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Enter uses the forward Z-axis transition and return uses the backward one.
		setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
		setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
		Objects.requireNonNull(eventTracker);
		// Scoped to this fragment, so the same view model is handed back when the view is
		// re-created.
		viewModel = new ViewModelProvider(this).get(MergeImagesViewModel.class);
	}

	@Override
	public View onCreateView(
		LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
	) {
		// Inflated with the container for its layout parameters but not attached; the framework
		// adds the returned view itself.
		View view = inflater.inflate(
			R.layout.fragment_merge_images, container, false);
		// id tracks the view being looked up, so a missing view is named in the exception; for
		// example, R.id.toolbar when only the toolbar is absent.
		int id = R.id.mergableImages;
		RecyclerView mergeableImages = view.findViewById(id);
		if(mergeableImages != null) {
			id = R.id.merge_images_button;
			ExtendedFloatingActionButton mergeImagesButton = view.findViewById(id);
			if(mergeImagesButton != null) {
				id = R.id.merged_image;
				AppCompatImageView mergedImage = view.findViewById(id);
				if(mergedImage != null) {
					id = R.id.toolbar;
					Toolbar toolbar = view.findViewById(id);
					if(toolbar != null) {
						CoordinatorLayout rootView = (CoordinatorLayout) view;
						binding = new MergeImagesBinding(rootView, mergeableImages,
							mergeImagesButton, mergedImage, toolbar
						);
						return rootView;
					}
				}
			}
		}

		String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
		throw new NullPointerException(missingId);
	}

	@Override
	public void setImages(List<RecyclerItem> images) {
		// The whole list is replaced, so the full data set is announced as changed rather than a
		// range.
		adapter.items.replaceAll(images);
		adapter.notifyDataSetChanged();

	}

	@Override
	public void showMessage(String message) {
		Snackbar.make(binding.mergeImagesButton, message, Snackbar.LENGTH_LONG).show();
	}

	@Override
	public void onImagesMerged(Uri mergedImageUri) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("mergedImageUri", mergedImageUri);
		// The merged uri goes under "mergedImageUri" with request key "mergeImagesResult" before
		// navigating up, so the parent can read it.
		getParentFragmentManager().setFragmentResult("mergeImagesResult", bundle);
		AppHelper.navigateUp(this);
	}

	@Override
	public void addMergeItem(AddMergeItemEvent event) {
		// Same full refresh as setImages, but the adapter takes event.newList through setItems.
		adapter.setItems(event.newList);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding.toolbar.setNavigationOnClickListener(new NavigateBackClickListener(this));
		binding.toolbar.setOnMenuItemClickListener(new ToolbarMenuClickListener(this));
		binding.mergableImages.setLayoutManager(new GridLayoutManager(requireContext(), 2));
		// Created here, before attachView and the background load, because the view callbacks
		// write to adapter and would fail while it is null.
		adapter = new BindingRecyclerViewAdapter(
			new ArrayItemList(new ArrayList<>()),
			new ItemWrapper(MergeableImageModel.VIEW_TYPE)
		);
		binding.mergableImages.setAdapter(adapter);
		androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper = new androidx.recyclerview.widget.ItemTouchHelper(new SwipeCallback());
		// Attach the item touch helper to the image list, detaching it from any previous list
		RecyclerView recyclerView = binding.mergableImages;
		itemTouchHelper.attachToRecyclerView(recyclerView);
		adapter.listener = new ItemRemoveClickListener(this);
		binding.mergeImagesButton.setOnClickListener(new OrientationMenuClickListener(this));
		// Bound to the view lifecycle, so this handler goes away with the view and a new one is
		// added each time the view is created.
		requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true)
		{
			@Override
			public void handleOnBackPressed() {
				AppHelper.navigateUp(MergeImagesFragment.this);
			}
		});
		// When getArguments is null, or the mapper yields null, an empty list is loaded instead.
		List<String> uriStrings = Optional.ofNullable(getArguments())
			.map(ImagesArgumentMapper.INSTANCE)
			.map(Arrays::asList)
			.orElse(Collections.emptyList());
		FragmentOwner pickerCallback = new FragmentOwner(this);
		viewModel.useCase.observeLifecycle(pickerCallback);
		viewModel.attachView(pickerCallback, this);
		// Loading starts last, after the view model is attached; LoadImagesCallable runs on a
		// bolts background thread and ShowImagesContinuation receives its outcome.
		bolts.Task.callInBackground(new LoadImagesCallable(viewModel, uriStrings))
			.continueWith(new ShowImagesContinuation(viewModel));
	}

	public class SwipeCallback extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
	{

		private SwipeCallback() {
			// The second argument 0 enables no swipe direction, so onSwiped is left empty.
			super(63, 0);
		}

		@Override
		public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
			// The view model swaps the two images and tells its observers which range changed.
			viewModel.moveImage(from.getAdapterPosition(), to.getAdapterPosition());
			// Returning true tells ItemTouchHelper the move was accepted.
			return true;
		}

		@Override
		public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
		}
	}
}
