/*
 * Base class for Quick Settings tiles. It exposes the current tile as an Optional and guards tile
 * updates and binding so that any Throwable is logged instead of crashing. It logs when the tile
 * starts and stops listening. It sends "tile_add" and "tile_remove" analytics events tagged with
 * the item name each subclass supplies.
 */
package app.tiles;

import android.content.Intent;
import android.os.IBinder;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import app.analytics.AnalyticsEvent;

import app.media2.AppHelper;

import java.util.Optional;

import timber.log.Timber;

public abstract class BaseTileService extends TileService {

    public abstract String getItemName();

    public Optional<Tile> getTile() {
        // getQsTile can return null, so callers get an empty Optional instead of a null check.
        return Optional.ofNullable(getQsTile());
    }

    public void updateTile(Tile tile) {
        try {
            tile.updateTile();
        } catch (Throwable t) {
            Timber.e(t);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        try {
            return super.onBind(intent);
        } catch (Throwable e) {
            Timber.e(e, "Failed to bind service=%s", getClass().getSimpleName());
        }
        // Reached only after a bind failure; returning a null binder means the system gets no
        // interface.
        return null;
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        Timber.v("onStartListening clazz=%s", getClass().getSimpleName());
    }

    @Override
    public void onStopListening() {
        Timber.v("onStopListening clazz=%s", getClass().getSimpleName());
        super.onStopListening();
    }

    @Override
    public void onTileAdded() {
        super.onTileAdded();
        AnalyticsEvent event = AppHelper.createAdBuilder();
        event.eventName = "tile_add";
        event.params.bundle.putString("item_name", getItemName());
        event.send();
    }

    @Override
    public void onTileRemoved() {
        AnalyticsEvent event = AppHelper.createAdBuilder();
        event.eventName = "tile_remove";
        event.params.bundle.putString("item_name", getItemName());
        event.send();
        // The removal event is sent before the platform's own removal handling runs.
        super.onTileRemoved();
    }
}
