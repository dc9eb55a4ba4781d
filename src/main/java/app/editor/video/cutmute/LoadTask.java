/*
 * Builds its CutMuteArgsParser from the event at construction. call only forwards to it, so
 * parsing runs on whichever thread runs the callable.
 */
package app.editor.video.cutmute;

import app.mvi.LoadViewStateEvent;

import java.util.concurrent.Callable;

/**
 * Reads the screen's arguments from the load event, as CutMuteArgsParser does.
 */
public final class LoadTask implements Callable<Object> {
    public final CutMuteArgsParser parser;

    public LoadTask(LoadViewStateEvent event) {
        this.parser = new CutMuteArgsParser(event);
    }

    @Override
    public Object call() {
        return parser.call();
    }
}
