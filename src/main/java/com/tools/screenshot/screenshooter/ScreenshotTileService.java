/*
 * Quick Settings tile that starts a screenshot. A tap opens StartServiceActivity with a screenshot
 * action tagged as coming from the tile, and the tile's displayed state is refreshed whenever the
 * system starts listening.
 */
package com.tools.screenshot.screenshooter;

import android.content.Intent;

import com.tools.screenshot.service.StartServiceActivity;

import app.tiles.BaseTileService;
import app.tiles.TileStateConsumer;

import timber.log.Timber;

public class ScreenshotTileService extends BaseTileService {
    @Override
    public String getItemName() {
        return "screenshot";
    }

    @Override
    public void onClick() {
        super.onClick();
        Intent i = StartServiceActivity.createIntent(this, "ACTION_SCREENSHOT", "tile");
        try {
            // Launch failures are logged rather than thrown.
            startActivityAndCollapse(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        getTile().ifPresent(new TileStateConsumer(this));
    }
}
