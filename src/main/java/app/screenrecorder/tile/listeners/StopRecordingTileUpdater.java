/*
 * Puts a quick settings tile into its recording look: active state and stop icon, then hands it
 * back to the tile service to redraw.
 */
package app.screenrecorder.tile.listeners;

import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tile.ScreenRecorderTileService;

import java.util.function.Consumer;

public final class StopRecordingTileUpdater implements Consumer<Tile> {

  public final ScreenRecorderTileService service;

  public StopRecordingTileUpdater(ScreenRecorderTileService service) {
    this.service = service;
  }

  @Override
  public final void accept(Tile tile) {
    final ScreenRecorderTileService service = this.service;

    // Unlike the start updater, no label is set here, so the tile keeps whatever label it already
    // holds.
    tile.setState(Tile.STATE_ACTIVE);
    tile.setIcon(
      Icon.createWithResource(
        service, R.drawable.ic_stop_black_24dp
      )
    );
    service.updateTile(tile);
  }
}
