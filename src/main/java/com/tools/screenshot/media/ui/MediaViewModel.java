/*
 * Turns UI events into media-list loads and view actions. sendEvent switches on the event's type
 * code. Chip events choose a MediaStorage query and a Media-to-item mapper, and loadMedia shows
 * progress and runs both on the executor. The resulting list then goes to MediaStateUpdater. A
 * URI-selection event shows loading, runs MediaLoadCallable and then MediaRemovalHandler. A
 * selection-state event posts either an ad dialog action or a media event action.
 */
package com.tools.screenshot.media.ui;

import com.tools.screenshot.R;
import com.tools.screenshot.model.Media;

import app.mvi.Event;
import app.mvi.ViewStateConsumer;
import app.mvi.ViewStateViewModel;
import e.a.a.c.recycler.BindableItem;
import app.thread.task.CallableTask;
import app.cache.text.StringTextSource;
import app.media.store.MediaStorage;
import media.ui.handlers.LoadingShownConsumer;
import media.ui.handlers.MediaAdDialogAction;
import media.ui.handlers.MediaEventAction;
import media.ui.handlers.MediaLoadCallable;
import media.ui.handlers.MediaRemovalHandler;
import media.ui.handlers.MediaStateUpdater;
import media.ui.handlers.MediaToItemFunction;
import media.ui.handlers.MediaTypeMapper;
import media.ui.handlers.MediaViewHost;
import media.ui.handlers.MediaViewState;
import media.ui.handlers.ShowProgressConsumer;
import media.ui.events.AllSliderItemEvent;
import media.ui.events.FavoriteFilterToggleEvent;
import media.ui.events.RecentSliderItemEvent;
import media.ui.events.SelectionStateEvent;
import media.ui.events.UrisSelectedEvent;
import media.ui.items.AudioMediaItem;
import media.ui.items.DrawableMediaItem;
import media.ui.items.MediaItem;
import media.ui.items.VideoMediaItem;
import app.home.DurationFormatter;

import java.time.Duration;
import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.List;
import java.util.Objects;

public class MediaViewModel extends ViewStateViewModel<MediaViewState, MediaViewHost> {

	/**
	 * Read on the executor inside mapMediaList. The favourites flag on it is set from sendEvent.
	 */
	public final MediaStorage dataSource;

	public MediaViewModel(MediaStorage mediaStorage) {
		this.dataSource = mediaStorage;
	}



	private List<BindableItem> mapMediaList(
		Function<MediaStorage, List<Media>> function,
		Function<Media, BindableItem> mapper
	) {
		// The mapper may return null, and those entries are dropped. For example, if the query
		// returns 5 media and the mapper yields null for 2, the list holds 3 items.
		return function.apply(dataSource).stream()
			.map(mapper)
			.filter(Objects::nonNull)
			.collect(Collectors.toList());
	}



	/** Same as sendEvent. */
	public void onEvent(Event event) {
		sendEvent(event);
	}

	@Override
	public <E extends Event> void sendEvent(final E event) {
		// The base class sees every event first. Type codes outside 100 to 104 do nothing further
		// here.
		super.sendEvent(event);
		// the event type code tells which concrete event class was sent
		switch (event.type) {
			case 100: {
				onChipSelected(((AllSliderItemEvent) event).chipId);
			} break;
			case 101: {
				onChipSelected(((RecentSliderItemEvent) event).chipId);
			} break;
			case 102: {
				final FavoriteFilterToggleEvent e = (FavoriteFilterToggleEvent) event;
				// The favourites flag is set before the reload, so the query run by onChipSelected
				// already uses the new value.
				dataSource.setShowFavorites(e.showFavorites);
				onChipSelected(e.chipId);
			} break;
			case 103: {
				// Loading is shown at once on the calling thread. The removal handler runs only
				// after the load callable finishes.
				getViewState().ifPresent(new ViewStateConsumer(this, LoadingShownConsumer.INSTANCE));
				final UrisSelectedEvent urisSelectedEvent = (UrisSelectedEvent) event;
				CallableTask.ofExecutor(executor, new MediaLoadCallable(this, urisSelectedEvent))
					.thenOptional(new MediaRemovalHandler(this, urisSelectedEvent));
			} break;
			case 104: {
				final SelectionStateEvent selectionStateEvent = (SelectionStateEvent) event;
				final BindableItem state = selectionStateEvent.state;
				// A DrawableMediaItem opens the ad dialog. Any other state is cast to MediaItem.
				if (state instanceof DrawableMediaItem) {
					viewAction.postValue(MediaAdDialogAction.INSTANCE);
				} else {
					viewAction.postValue(new MediaEventAction((MediaItem) state));
				}
			} break;
		}
	}

	/**
	 * The flag is true only for a strictly positive duration. Duration.ZERO gives false, and 1500
	 * ms gives true. The text always comes from the millisecond value.
	 */
	public final AudioMediaItem toAudioItem(Media media) {
		return new AudioMediaItem(
			media.getUri(),
			media.isFavorite(),
			new StringTextSource(DurationFormatter.format(media.getDuration().toMillis())),
			media.getDuration().compareTo(Duration.ZERO) > 0
		);
	}

	/**
	 * Builds the same four values as toAudioItem, wrapped as a video item.
	 */
	public final VideoMediaItem toVideoItem(Media media) {
		return new VideoMediaItem(
			media.getUri(),
			media.isFavorite(),
			new StringTextSource(DurationFormatter.format(media.getDuration().toMillis())),
			media.getDuration().compareTo(Duration.ZERO) > 0
		);
	}

	public final void loadMedia(Function<MediaStorage, List<Media>> function, Function<Media, BindableItem> mapper) {
		// Progress is shown before the background work starts. MediaStateUpdater receives the
		// mapped list once the callable returns.
		getViewState().ifPresent(new ViewStateConsumer(this, ShowProgressConsumer.INSTANCE));
		CallableTask.ofExecutor(executor, () -> mapMediaList(function, mapper))
			.then(new MediaStateUpdater(this));
	}

	public final void onChipSelected(final int chipId) {
		// A chip id matching none of the four leaves the state as it is and starts no load.
		if (chipId == R.id.audio_chip) {
			loadMedia(MediaStorage::getAudioMedia, this::toAudioItem);
		} else if (chipId == R.id.video_chip) {
			loadMedia(MediaStorage::getVideoMedia, this::toVideoItem);
		} else if (chipId == R.id.images_chip) {
			loadMedia(MediaStorage::getImageMedia, new MediaToItemFunction(this));
		} else if (chipId == R.id.all_chip) {
			loadMedia(MediaStorage::getAllMedia, new MediaTypeMapper(this));
		}
	}

}
