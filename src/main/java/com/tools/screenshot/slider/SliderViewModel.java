/*
 * Loads slider items from MediaStorage on the executor, publishes them as SliderViewState and runs
 * item actions chosen by event type. A load first publishes an empty state, then chains load,
 * update and finalize steps. Later events each start a task, most of them followed by a callback.
 * Media actions share one path and differ only in which request the item supplies. Actions for the
 * view go through viewAction, which is also exposed as actions.
 */
package com.tools.screenshot.slider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import app.mvi.Event;
import app.mvi.LoadViewStateEvent;
import app.mvi.ViewStateViewModel;
import e.a.a.c.recycler.BindableItem;
import app.thread.task.CallableTask;
import app.media.store.MediaStorage;
import app.screen.core.preference.SliderSettings;
import app.ralvotor.ShareRequest;
import app.screen.core.slider.ClearTask;
import app.screen.core.slider.DeleteItemsCallback;
import app.screen.core.slider.DeleteItemsTask;
import app.screen.core.slider.ExternalEventCallback;
import app.screen.core.slider.ExternalEventTask;
import app.screen.core.slider.ItemFunctions;
import app.screen.core.slider.ItemMapper;
import app.screen.core.slider.ItemsLoaded;
import app.screen.core.slider.ItemsUpdate;
import app.screen.core.slider.ItemsUpdated;
import app.screen.core.slider.MediaActionCallback;
import app.screen.core.slider.MediaActionTask;
import app.screen.core.slider.PositionItemMapper;
import app.screen.core.slider.RefreshTask;
import app.screen.core.slider.ReloadCallback;
import app.screen.core.slider.ReloadTask;
import app.slider.SliderItem;
import app.slider.SliderView;
import app.slider.SliderViewState;
import app.screen.core.slider.UriConsumer;
import app.screen.core.slider.UriIndexPredicate;
import app.screen.core.slider.ViewStateFinalizer;
import app.screen.core.slider.ViewStateItems;
import app.screen.core.slider.ViewStateUpdater;
import app.screen.core.slider.event.ExternalEvent;
import app.screen.core.slider.event.PositionEvent;

import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SliderViewModel extends ViewStateViewModel<SliderViewState, SliderView> {

    /**
     * Published at the start of every load; the list is Collections.emptyList, which is shared and
     * cannot be modified.
     */
    public static final SliderViewState EMPTY_STATE =
            new SliderViewState(Collections.emptyList(), true);

    @SuppressLint("StaticFieldLeak") public final Context context;

    public final MediaStorage repository;
    public final SliderSettings settings;

    /** Same as viewAction, under the name the slider's handlers post to. */
    public final androidx.lifecycle.MutableLiveData actions = viewAction;


    public SliderViewModel(MediaStorage repository, Context context, SliderSettings settings) {
        this.repository = repository;
        this.context = context;
        this.settings = settings;
    }

    private List loadItems(LoadViewStateEvent event) {
        // If the launch intent is present and repository.find yields an entry, the list holds just
        // that entry. Otherwise, with no intent or an empty find, every entry from findAll is
        // used. Each entry is then mapped by ItemMapper and nulls are dropped; three entries where
        // one maps to null give a list of two.
        return (List) (List) event.getLaunchIntent()
                        .flatMap(repository::find)
                        .map(Collections::singletonList)
                        .orElseGet(repository::findAll).stream()
                .map(new ItemMapper(this))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    @Override
    public void onLoadViewState(Event event) {
        // setValue is synchronous and must run on the main thread, so the empty state is visible
        // before the background load starts.
        viewState.setValue(EMPTY_STATE);
        LoadViewStateEvent newEvent =
                (LoadViewStateEvent) event;
        // The load runs on the executor. Its result passes through ItemsLoaded, then
        // ViewStateUpdater with the original event, then ViewStateFinalizer.
        CallableTask
                .ofExecutor(executor, () -> loadItems(newEvent))
                .thenOptional(new ItemsLoaded(this))
                .then(new ViewStateUpdater(this, newEvent))
                .thenOptional(new ViewStateFinalizer(this));
    }

    @Override
    public void onViewStateLoaded(Event event) {
        // The update runs on the executor and its result goes to ItemsUpdated.
        CallableTask
                .ofExecutor(executor, new ItemsUpdate(this, event))
                .thenOptional(new ItemsUpdated(this));
    }

    @Override
    public <E extends Event> void sendEvent(E event) {
        // The base class sees every event before the type switch.
        super.sendEvent(event);
        switch (event.type) {
            case 2:
                PositionEvent positionEvent = (PositionEvent) event;
                int position = positionEvent.position;
                // UriConsumer receives nothing if there is no view state or no item at that
                // position; otherwise it gets that item's uri as a string.
                currentItems()
                        .map(new PositionItemMapper(position))
                        .filter(Objects::nonNull)
                        .map(ItemFunctions.TO_SLIDER_ITEM)
                        .map(SliderItem::getUri)
                        .map(Uri::toString)
                        .ifPresent(new UriConsumer(positionEvent));
                break;
            case 100:
                // Deletion runs on the executor; DeleteItemsCallback receives its result.
                CallableTask
                        .ofExecutor(executor, new DeleteItemsTask(this, event))
                        .thenOptional(new DeleteItemsCallback(this));
                break;
            case 101:
                // Types 101, 102 and 106 all go through dispatchMediaAction and differ only in the
                // request taken from the item: share, edit or view.
                dispatchMediaAction(event, SliderItem::getShareAction);
                break;
            case 102:
                dispatchMediaAction(event, SliderItem::getEditAction);
                break;
            case 103:
                // Type 103 must be an ExternalEvent, which both the task and its callback receive.
                ExternalEvent externalEvent = (ExternalEvent) event;
                CallableTask
                        .ofExecutor(executor, new ExternalEventTask(this, externalEvent))
                        .thenOptional(new ExternalEventCallback(this, externalEvent));
                break;
            case 104:
                // Refresh has no callback in this chain.
                CallableTask
                        .ofExecutor(executor, new RefreshTask(this, event));
                break;
            case 105:
                // Clear and reload both end in ReloadCallback.
                CallableTask
                        .ofExecutor(executor, new ClearTask(this, event))
                        .thenOptional(new ReloadCallback(this));
                break;
            case 107:
                CallableTask
                        .ofExecutor(executor, new ReloadTask(this, event))
                        .thenOptional(new ReloadCallback(this));
                break;
            case 106:
                dispatchMediaAction(event, SliderItem::getViewAction);
                break;
            default:
                break;
        }
    }

    public final Optional<List<BindableItem>> currentItems() {
        // Empty when no view state has been set yet.
        return getViewState().map(ViewStateItems.ITEMS);
    }

    public final int indexOfUri(List<BindableItem> items, String assetUri) {
        // Returns the first matching index, or -1 when none match or the list is empty. For
        // example, items A, B, C with only B matching give 1.
        int pos = IntStream.range(0, items.size())
                .filter(new UriIndexPredicate(items, assetUri))
                .findFirst()
                .orElse(-1);
        Object[] objs = new Object[]{items, assetUri, pos};
        timber.log.Timber.v("items=%s uri=%s pos=%d", objs);
        return pos;
    }

    public final void dispatchMediaAction(
            Event event,
            Function<SliderItem, Optional<ShareRequest>> requestFunction) {
        // The task builds the request with requestFunction, and MediaActionCallback receives the
        // task's result.
        CallableTask
                .ofExecutor(executor, new MediaActionTask(this, event, requestFunction))
                .thenOptional(new MediaActionCallback(this));
    }
}
