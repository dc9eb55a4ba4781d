/*
 * Sets a tile's label to the text DurationFormatter gives for the start time fixed at
 * construction; it does not call updateTile itself.
 */
package app.screenrecorder.tile.listeners;

import android.service.quicksettings.Tile;

import app.home.DurationFormatter;

import java.util.function.Consumer;

public final class TileElapsedTimeUpdater implements Consumer<Tile> {

  public final long startTime;

  public TileElapsedTimeUpdater(long startTime) {
    this.startTime = startTime;
  }

  @Override
  public final void accept(Tile tile) {
    tile.setLabel(
      DurationFormatter.formatDuration(startTime)
    );
  }

}
