/*
 * Loads the cut or mute view state on a background executor and reacts to events of type 100.
 * Loading casts the event to LoadViewStateEvent, runs LoadTask on the executor and passes any
 * result to LoadResultHandler. Type 100 events post CutMuteActions and then pass the mapped
 * current state, if any, to ViewStateConsumer.
 */
package com.tools.screenshot.editor.video.cutMute;

import app.mvi.Event;
import app.mvi.LoadViewStateEvent;
import app.mvi.ViewStateViewModel;
import app.thread.task.CallableTask;
import app.editor.video.cutmute.CutMuteActions;
import app.editor.video.cutmute.CutMuteRepository;
import app.editor.video.cutmute.CutMuteViewStateSource;
import app.editor.video.cutmute.CutMuteVideoViewState;
import app.editor.video.cutmute.LoadResultHandler;
import app.editor.video.cutmute.LoadTask;
import app.editor.video.cutmute.ViewStateConsumer;
import app.editor.video.cutmute.ViewStateMappers;

import javax.inject.Inject;

/**
 * ViewModel class to mediate between User Interface logic and application logic for video file cut and mute operations.
 */
public class CutMuteVideoViewModel extends ViewStateViewModel<CutMuteVideoViewState, CutMuteViewStateSource> {
    public final CutMuteRepository repository;


    @Inject
    public CutMuteVideoViewModel(CutMuteRepository repository) {
        this.repository = repository;
    }


    @Override
    public void onLoadViewState(final Event event) {
        // Every event routed here must be a LoadViewStateEvent; any other type throws
        // ClassCastException.
        LoadViewStateEvent e = (LoadViewStateEvent) event;
        CallableTask.ofExecutor(executor,
                new LoadTask(e)
        ).thenOptional(new LoadResultHandler(this));
    }

    @Override
    public <E extends Event> void sendEvent(final E event) {
        // The base class handles the event first; the extra handling for type 100 runs after it.
        super.sendEvent(event);
        if (event.type == 100) {
            viewAction.post(CutMuteActions.INSTANCE);
            // Does nothing when there is no current view state or the mapper yields no value.
            getViewState().map(ViewStateMappers.INSTANCE)
                    .ifPresent(new ViewStateConsumer(this, event));
        }
    }
}
