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

import c.a.b_2;
import c.d0.f_2;
import c.s.e0;

import com.zaltaza.library.android.commons.recyclerview.adapter.binding.BindingRecyclerViewAdapter;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.tools.screenshot.R;

import e.a.a.c.g.d.PickerCallback;
import app.lifecycle2.ViewModelFactoryHelper;
import app.recycler.click.ArrayItemList;
import app.recycler.click.ItemWrapper;
import app.recycler.click.RecyclerItem;
import e.g.b.c.h0.k_2;
import app.ui.dialog.ImageSheetDialog;
import app.databinding.MergeImagesBinding;
import e.o.a.s.a.m0.AddMergeItemEvent;
import e.o.a.s.a.m0.AdapterListener;
import e.o.a.s.a.m0.ImagesArgumentMapper;
import e.o.a.s.a.m0.ImagesLoadedCallback;
import e.o.a.s.a.m0.LoadImagesCallable;
import e.o.a.s.a.m0.MergeButtonClickListener;
import e.o.a.s.a.m0.MergeImagesView;
import e.o.a.s.a.m0.MergeItemLayouts;
import e.o.a.s.a.m0.MergedImageBinder;
import e.o.a.s.a.m0.MenuItemClickListener;
import e.o.a.s.a.m0.NavigationClickListener;
import e.o.a.s.a.m0.SaveClickListener;
import app.merge.bitmap.MergedImage;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Merge screen: shows the chosen images in a two-column grid, lets the user change the list,
 * merges the images and returns the result under "mergeImagesResult".
 */
public class MergeImagesFragment extends
	Hilt_MergeImagesFragment implements MergeImagesView
{

	public static final int defaultFlags = 0;
	public MergeImagesViewModel viewModel;
	public MergeImagesBinding binding;
	public BindingRecyclerViewAdapter adapter;
	public ViewModelFactoryHelper eventTracker;

	/**
	 * Stores the URIs as strings under "mergableImages"; n1 reads the arguments back and uses an
	 * empty list when there are none.
	 */
	public static Bundle createArguments(List<Uri> uris) {
		Bundle bundle = new Bundle();
		bundle.putStringArray("mergableImages", uris.stream()
				.map(Uri::toString).toArray(String[]::new));
		return bundle;
	}

	@Override
	public void insertImages(List<RecyclerItem> images) {
		// appendAll returns the first new position, so only the appended range is reported to the
		// adapter; for example, 3 items added to 5 reports positions 5 to 7.
		int startPosition = adapter.items.appendAll(images);
		adapter.n_3.d(startPosition, images.size());
	}

	@Override
	public void showSaveDialog(MergedImage mergedImage) {
		ImageSheetDialog sheetDialog = new ImageSheetDialog(w1());
		sheetDialog.imageBinder = new MergedImageBinder(mergedImage);
		sheetDialog.o(R.string.save, new SaveClickListener(this, mergedImage)).a()
			.show();
	}

	@Override
	public void Y0(Bundle savedInstanceState) {
		super.Y0(savedInstanceState);
		p0().k = new k_2(2, true);
		p0().l = new k_2(2, false);
		Objects.requireNonNull(eventTracker);
		viewModel = new e0(this).a(MergeImagesViewModel.class);
	}

	@Override
	public View b1(
		LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
	) {
		View view = inflater.inflate(
			R.layout.fragment_merge_images, container, false);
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

		// id still holds the first lookup that came back null, so the message names that view.
		String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
		throw new NullPointerException(missingId);
	}

	@Override
	public void setImages(List<RecyclerItem> images) {
		// The whole list is replaced, so the full data-changed notice is needed rather than a
		// range notice.
		adapter.items.replaceAll(images);
		adapter.n_3.b();

	}

	@Override
	public void showMessage(String message) {
		Snackbar.m(binding.mergeImagesButton, message, 0).o();
	}

	@Override
	public void onImagesMerged(Uri mergedImageUri) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("mergedImageUri", mergedImageUri);
		D0().e0("mergeImagesResult", bundle);
		f_2.N(this);
	}

	@Override
	public void addMergeItem(AddMergeItemEvent event) {
		adapter.setItems(event.newList);
		adapter.n_3.b();
	}

	@Override
	public void n1(View view, Bundle savedInstanceState) {
		super.n1(view, savedInstanceState);
		binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
		binding.toolbar.setOnMenuItemClickListener(new MenuItemClickListener(this));
		// The adapter must exist before the touch helper and item listener below refer to it.
		binding.mergableImages.setLayoutManager(new GridLayoutManager(w1(), 2));
		adapter = new BindingRecyclerViewAdapter(
			new ArrayItemList(new ArrayList<>()),
			new ItemWrapper(MergeItemLayouts.DEFAULT)
		);
		binding.mergableImages.setAdapter(adapter);
		c.x.c.o itemTouchHelper = new c.x.c.o(new SwipeCallback());
		// Attach the item touch helper to the image list, detaching it from any previous list
		RecyclerView recyclerView = binding.mergableImages;
		// Attaches the touch helper only when it is not already on this list; any old list first
		// gets its listeners, animations and velocity tracker released.
		RecyclerView attachedView = itemTouchHelper.r;
		if (attachedView != recyclerView) {
			if (attachedView != null) {
				attachedView.h0(itemTouchHelper);
				RecyclerView oldView = itemTouchHelper.r;
				RecyclerView.q itemTouchListener = itemTouchHelper.A;
				oldView.J.remove(itemTouchListener);
				if (oldView.K == itemTouchListener) {
					oldView.K = null;
				}
				List<RecyclerView.o> detachListeners = itemTouchHelper.r.W;
				if (detachListeners != null) {
					detachListeners.remove(itemTouchHelper);
				}
				// Each pass cancels the head of the list until i runs out, and the list is cleared
				// afterwards.
				for (int i = itemTouchHelper.p.size() - 1; i >= 0; i--) {
					c.x.c.o.f_2 recoverAnimation = itemTouchHelper.p.get(0);
					recoverAnimation.g.cancel();
					itemTouchHelper.m.a(recoverAnimation.e);
				}
				itemTouchHelper.p.clear();
				itemTouchHelper.w = null;
				itemTouchHelper.x = -1;
				VelocityTracker velocityTracker = itemTouchHelper.t;
				if (velocityTracker != null) {
					velocityTracker.recycle();
					itemTouchHelper.t = null;
				}
				c.x.c.o.e_2 gestureListener = itemTouchHelper.z;
				if (gestureListener != null) {
					gestureListener.a = false;
					itemTouchHelper.z = null;
				}
				if (itemTouchHelper.y != null) {
					itemTouchHelper.y = null;
				}
			}
			itemTouchHelper.r = recyclerView;
			if (recyclerView != null) {
				Resources resources = recyclerView.getResources();
				// Swipe thresholds and touch slop are read from the new list's resources and
				// context.
				itemTouchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
				itemTouchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
				itemTouchHelper.q_2 = ViewConfiguration.get(itemTouchHelper.r.getContext()).getScaledTouchSlop();
				itemTouchHelper.r.g(itemTouchHelper);
				RecyclerView newView = itemTouchHelper.r;
				RecyclerView.q itemTouchListener = itemTouchHelper.A;
				newView.J.add(itemTouchListener);
				RecyclerView attached = itemTouchHelper.r;
				if (attached.W == null) {
					attached.W = new ArrayList<>();
				}
				attached.W.add(itemTouchHelper);
				itemTouchHelper.z = itemTouchHelper.new e_2();
				Context helperContext = itemTouchHelper.r.getContext();
				c.x.c.o.e_2 gestureListener = itemTouchHelper.z;
				itemTouchHelper.y = new c.i.k.e_2(helperContext, gestureListener);
			}
		}
		adapter.itemListener = new AdapterListener(this);
		binding.mergeImagesButton.setOnClickListener(new MergeButtonClickListener(this));
		// Tied to the view lifecycle owner, so the back handler is removed when the view is
		// destroyed.
		u1().t.a(O0(), new b_2(true)
		{
			@Override
			public void a() {
				f_2.N(MergeImagesFragment.this);
			}
		});
		// Missing arguments give an empty list, so loading still runs and shows no images.
		List<String> uriStrings = Optional.ofNullable(t_2)
			.map(ImagesArgumentMapper.INSTANCE)
			.map(Arrays::asList)
			.orElse(Collections.emptyList());
		PickerCallback pickerCallback = new PickerCallback(this);
		// The picker callback follows the lifecycle before being attached to the view model
		// together with this view.
		viewModel.useCase.observeLifecycle(pickerCallback);
		viewModel.attachView(pickerCallback, this);
		// Image loading runs off the main thread, and ImagesLoadedCallback passes the result to
		// the view model.
		d.f_2.c(new LoadImagesCallable(viewModel, uriStrings))
			.d(new ImagesLoadedCallback(viewModel), d.f_2.b, null);
	}

	public class SwipeCallback extends c.x.c.o.g_2
	{

		private SwipeCallback() {
			// 63 is the drag-direction mask handed to the callback base; swipe directions are 0,
			// so swiping is off.
			super(63, 0);
		}
	}
}
