/*
 * Runs a video player view model whose events start background loading or playback. Loading the
 * view state, and event type 100, each submit a callable to the inherited executor and pass its
 * optional result to a handler. Types 101 and 102 read the current view state, take the media out
 * of it, map it to a player or a play source and pass that to a consumer. Each helper receives
 * this model, so they all share its repository and context.
 */
package com.tools.screenshot.player;

import android.annotation.SuppressLint;
import android.content.Context;

import app.mvi.Event;
import app.mvi.ViewStateViewModel;
import app.thread.task.CallableTask;
import app.screenshot.core.player.LoadMediaCallable;
import app.screenshot.core.player.MediaLoadedHandler;
import app.screenshot.core.player.MediaPlayConsumer;
import app.screenshot.core.player.MediaRetrievedHandler;
import app.screenshot.core.player.PlaySourceConsumer;
import app.screenshot.core.player.PlayerEffect;
import app.player.ui.PlayerViewState;
import app.screenshot.core.player.RetrieveMediaCallable;
import app.screenshot.core.player.ToPlayerMapper;
import app.screenshot.core.player.UriToPlayerMapper;
import app.screenshot.core.player.ViewStateMappers;
import app.media.store.MediaStorage;

import com.tools.screenshot.model.Media;

public class VideoPlayerViewModel extends ViewStateViewModel<app.player2.MediaWrapper,PlayerEffect>{

    public final MediaStorage repository;
    @SuppressLint("StaticFieldLeak")
    public final Context context;

    public VideoPlayerViewModel(MediaStorage repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    public void onLoadViewState(Event event) {
        // The load runs on the inherited executor and MediaLoadedHandler gets the optional result,
        // so this method returns before loading finishes.
        CallableTask.ofExecutor(executor,new LoadMediaCallable(event))
            .thenOptional(new MediaLoadedHandler(this));
    }

    @Override
    public <E extends Event> void sendEvent(E event) {
        // The base class handles every event first; the switch then adds work only for types 100
        // to 102, and any other type gets nothing more here.
        super.sendEvent(event);
        switch (event.type) {
            case 101:
                // If the view state is empty, or any mapper returns null, the optional is empty
                // and the consumer is never called.
                getViewState()
                        .map(ViewStateMappers.MEDIA)
                        .map(new ToPlayerMapper(this))
                        .ifPresent(new MediaPlayConsumer(this));
                break;
            case 102:
                // Unlike type 101, this path maps the media to its URI first and builds the play
                // source from that URI.
                getViewState()
                        .map(ViewStateMappers.MEDIA)
                        .map(Media::getUri)
                        .map(new UriToPlayerMapper(this))
                        .ifPresent(new PlaySourceConsumer(this));
                break;
            case 100:
                CallableTask.ofExecutor(executor, new RetrieveMediaCallable(this))
                        .thenOptional(new MediaRetrievedHandler(this));
                break;
        }
    }

}
