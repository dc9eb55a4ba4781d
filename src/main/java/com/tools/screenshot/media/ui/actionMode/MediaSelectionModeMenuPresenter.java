/*
 * Runs the contextual action mode for selected media in a MediaFragment. The selection is rebuilt
 * on each call from the fragment's selection adapter snapshot. onAction sets which menu items are
 * visible, and onActionItemClicked routes edit, merge, share, delete and select-all. findMenuItem
 * finds items only while a mode is live, between onCreateActionMode and onDestroyActionMode. The
 * fragment must be assigned before any callback, because nearly every method dereferences it.
 */
package com.tools.screenshot.media.ui.actionMode;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;
import e.a.a.c.k.actionmode.statusbar.StatusBarCallbacks;
import app.selection.jetpack.functions.SelectionCount;
import app.intent.dispatch.Dispatcher;
import app.cache.image.DrawableImageSource;
import app.cache.image.TintedImageSource;
import app.intent.ActivityIntentContract;
import app.intent.ShareMultipleContract;
import app.dialog.DeleteDialogHelper;
import media.ui.actionmode.functions.ClearSelectionConsumer;
import media.ui.actionmode.functions.FindMenuItemFunction;
import media.ui.actionmode.functions.MediaItemCastFunction;
import media.ui.actionmode.functions.MediaItemIntentFunction;
import media.ui.actionmode.functions.MediaItemUriFunction;
import media.ui.actionmode.functions.PostUrisClickListener;
import media.ui.actionmode.functions.SelectAllVisibilityConsumer;
import media.ui.actionmode.functions.SelectionSnapshotFunction;
import media.ui.actionmode.functions.SetVisibilityConsumer;
import media.ui.actionmode.functions.SetVisibleConsumer;
import media.ui.actionmode.functions.StartActivityConsumer;
import media.ui.items.MediaItem;
import app.main.UrisEvent;

import com.tools.screenshot.R;
import com.tools.screenshot.media.ui.MediaFragment;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class MediaSelectionModeMenuPresenter implements
	StatusBarCallbacks,
	LifecycleObserver
{

	/**
	 * The constructor does not set this. It must be set before the action-mode callbacks run, and
	 * onDestroy sets it back to null.
	 */
	public MediaFragment fragment;
	public final Dispatcher host;
	public final DeleteDialogHelper selectionManager;
	/**
	 * Non-null only between onCreateActionMode and onDestroyActionMode.
	 */
	public ActionMode actionMode;

	public MediaSelectionModeMenuPresenter(Dispatcher host, DeleteDialogHelper selectionManager) {
		this.host = host;
		this.selectionManager = selectionManager;
	}

	@Override
	public void onAction(SelectionCount actionBarTitleValue) {
		// A new stream is built each time because a stream can be consumed only once. Edit is
		// shown only for exactly one visual item; two visual items give a count of 2, so it stays
		// hidden.
		final boolean isVisualMediaSelected = selectedItems().allMatch(MediaItem::isVisualMedia)
			&& selectedItems().count() == 1;
		findMenuItem(R.id.edit).ifPresent(new SetVisibilityConsumer(isVisualMediaSelected));
		// allMatch on an empty stream is true, so merge stays visible when nothing is selected.
		final boolean mergeVisible = selectedItems().allMatch(MediaItem::hasPreview);
		findMenuItem(R.id.merge_images).ifPresent(new SetVisibleConsumer(mergeVisible));
		fragment.getSelectionAdapter().ifPresent(new SelectAllVisibilityConsumer(this, actionBarTitleValue));
	}

	public final Optional<MenuItem> findMenuItem(final int idValue) {
		// Empty when no action mode is live, so the visibility consumers are skipped.
		return Optional.ofNullable(actionMode)
			.map(new FindMenuItemFunction(idValue));
	}

	public final List<Uri> getSelectedUris() {
		return selectedItems()
			.map(MediaItemUriFunction.instance)
			.collect(Collectors.toList());
	}

	public final Stream<MediaItem> selectedItems()
	{
		// With no selection adapter the list is empty and the stream yields nothing. Each element
		// is cast to MediaItem.
		return fragment.getSelectionAdapter().map(SelectionSnapshotFunction.instance)
			.orElse(Collections.emptyList()).stream()
			.map(MediaItemCastFunction.instance);
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		final int itemId = item.getItemId();
		if (itemId == R.id.edit) {
			// Only the first selected item is used, even if more are selected.
			selectedItems()
				.findFirst()
				.flatMap(new MediaItemIntentFunction(this))
				.ifPresent(new StartActivityConsumer(this));
		} else if (itemId == R.id.merge_images) {
			fragment.mainViewModel.sendEvent(new UrisEvent(getSelectedUris()));
		} else if (itemId == R.id.share) {
			final List<Uri> selectedUris = getSelectedUris();
			if (selectedUris.isEmpty()) {
				Timber.i("No items are selected!");
			} else {
				final ActivityIntentContract<?> InstanceForSelectedUris;
				if (selectedUris.size() > 1) {
					InstanceForSelectedUris = new ShareMultipleContract(new ArrayList<>(selectedUris), "*/*");
				} else {
					InstanceForSelectedUris = new ShareMultipleContract(new ArrayList<>(Collections.singletonList(selectedUris.get(0))), "image/jpeg");
				}
				// Launched through the fragment's own startActivity.
				InstanceForSelectedUris.launchIfResolvable(fragment.requireContext(), fragment::startActivity);
			}
		} else if (itemId == R.id.delete) {
			final List<Uri> selectedUris = getSelectedUris();
			if (selectedUris.isEmpty()) {
				Timber.i("No items are selected");
			} else {
				// Deletion waits for the dialog. The listener receives the URI list captured at
				// click time.
				selectionManager.showDeleteConfirm(fragment.requireContext(), new PostUrisClickListener(this, selectedUris));
			}
		} else if (itemId == R.id.select_all) {
			fragment.getSelectionAdapter().ifPresent(ClearSelectionConsumer.instance);
		} else {
			// Returning false reports the click as not handled by this callback.
			return false;
		}
		return true;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		actionMode = mode;
		// Returning true lets the mode start with this menu.
		mode.getMenuInflater().inflate(R.menu.media_action_mode, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		fragment = null;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		// Clearing actionMode makes findMenuItem return empty after the mode ends.
		mode.getMenu().clear();
		actionMode = null;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Each time the mode is prepared, every menu icon is re-tinted with this colour.
		final int strokeColor = ContextCompat.getColor(fragment.requireContext(), R.color.materialIcon);
		for (int i = 0; i < menu.size(); i++) {
			final MenuItem item = menu.getItem(i);
			final Drawable icon =
				new TintedImageSource(new DrawableImageSource(item.getIcon()), strokeColor)
					.resolve(fragment.requireContext());
			item.setIcon(icon);
		}
		return true;
	}

	@Override
	public void attach(HostActivity activity) {
		// Registration goes through LifecycleDelegates, not through a direct addObserver call.
		LifecycleDelegates.attach(this, activity);
	}

	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_ANY)
	public void onAnyEvent() {
		LifecycleDelegates.onAnyEvent(this);
	}

	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	public void onCreate() {
		LifecycleDelegates.onCreate(this);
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

}
