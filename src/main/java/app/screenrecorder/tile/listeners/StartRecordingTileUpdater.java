/*
 * Resets a quick settings tile to its idle look: inactive state, record icon and record label,
 * then hands the tile back to the owning tile service so it is redrawn.
 */
package app.screenrecorder.tile.listeners;

import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tile.ScreenRecorderTileService;

import java.util.function.Consumer;

public final class StartRecordingTileUpdater implements Consumer<Tile> {

  public final ScreenRecorderTileService service;

  public StartRecordingTileUpdater(ScreenRecorderTileService service) {
    this.service = service;
  }

  @Override
  public final void accept(Tile tile) {
    final ScreenRecorderTileService service = this.service;

    tile.setState(Tile.STATE_INACTIVE);
    tile.setIcon(
      Icon.createWithResource(
        service, R.drawable.ic_fiber_manual_record_black_24dp
      )
    );
    tile.setLabel(service.getString(R.string.record));
    // Changes made to the tile show only once updateTile is called with it, so this call has to
    // follow every setter.
    service.updateTile(tile);
  }
}
