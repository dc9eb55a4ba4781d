package app.tiles;

import android.service.quicksettings.Tile;

import java.util.function.Consumer;

/**
 * Marks the given tile active, then pushes the change through the service.
 */
public final class TileStateConsumer implements Consumer {
    public final BaseTileService tileService;

    @Override
    public final void accept(Object value) {
        BaseTileService service = this.tileService;
        Tile tile = (Tile) value;
        // Tile.STATE_ACTIVE marks the tile on; the state must be set before
        // updateTile or the change is not shown.
        tile.setState(Tile.STATE_ACTIVE);
        service.updateTile(tile);
    }

    public TileStateConsumer(BaseTileService tileService) {
        this.tileService = tileService;
    }
}
