/*
 * Quick Settings tile that starts the screen-recorder flow on tap and follows recording state
 * through EventBus events while it is visible. It registers with the default bus in
 * onStartListening and unregisters in onStopListening, so events arrive only while the tile is
 * listening. Each time listening starts, the tile resets to its inactive look. Handlers run on the
 * main thread and change the tile's look through updaters passed to getTile().ifPresent, so
 * nothing happens when no tile is available.
 */
package com.tools.screenshot.screenrecorder.tile;

import android.content.Intent;

import com.tools.screenshot.service.StartServiceActivity;

import app.countdown.events.ErrorEvent;
import app.countdown.events.RequestStartEvent;
import app.countdown.events.RequestStopEvent;
import app.countdown.events.RequestPauseEvent;
import app.countdown.events.RequestResumeEvent;
import app.countdown.events.TimeLimitEvent;
import app.screenrecorder.tile.listeners.StartRecordingTileUpdater;
import app.screenrecorder.tile.listeners.StopRecordingTileUpdater;
import app.screenrecorder.tile.listeners.TileElapsedTimeUpdater;
import app.tiles.BaseTileService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ScreenRecorderTileService extends BaseTileService {

    @Override
    public String getItemName() {
        return "screen_recorder";
    }

    @Override
    public void onClick() {
        super.onClick();

        // The intent goes through StartServiceActivity with a tile-click action and no extra data.
        Intent intent = StartServiceActivity.createIntent(this, "ACTION_SCREEN_REC_TILE_CLICK", null);
        try {
            // NEW_TASK is added because the activity is started from a service. Any failure is
            // logged instead of reaching the tile.
            startActivityAndCollapse(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable e) {
            timber.log.Timber.e(e);
        }
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        EventBus.getDefault().register(this);
        // No state is carried between listening sessions, so the tile starts inactive until an
        // event switches it.
        setTileInactive();
    }

    @Override
    public void onStopListening() {
        EventBus.getDefault().unregister(this);
        super.onStopListening();
    }

    /**
     * RequestPauseEvent, RequestStartEvent and RequestStopEvent all switch the tile to its active
     * look.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recStartEvent(final RequestPauseEvent event) {
        setTileActive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recPauseEvent(final RequestStartEvent event) {
        setTileActive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recResumeEvent(final RequestStopEvent event) {
        setTileActive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recDurationUpdateEvent(final TimeLimitEvent event) {
        // The elapsed time from the event is written onto the tile before the active look is
        // applied again.
        getTile().ifPresent(new TileElapsedTimeUpdater(event.durationMillis));
        setTileActive();
    }

    /**
     * RequestResumeEvent and ErrorEvent both switch the tile back to its inactive look.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recStopEvent(final RequestResumeEvent event) {
        setTileInactive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recFailEvent(final ErrorEvent event) {
        setTileInactive();
    }

    /**
     * The active look uses StopRecordingTileUpdater and the inactive look uses
     * StartRecordingTileUpdater.
     */
    public final void setTileActive() {
        getTile().ifPresent(new StopRecordingTileUpdater(this));
    }

    public final void setTileInactive() {
        getTile().ifPresent(new StartRecordingTileUpdater(this));
    }
}
