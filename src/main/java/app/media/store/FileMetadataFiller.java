/*
 * Copies a File's absolute path, length and last-modified time into the Media given at
 * construction.
 */
package app.media.store;

import com.tools.screenshot.model.Media;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.function.Consumer;

public final class FileMetadataFiller implements Consumer {

  public final Media media;

  public FileMetadataFiller(Media media2) {
    this.media = media2;
  }

  @Override
  public final void accept(Object obj) {
    Media media2 = this.media;
    java.io.File file = (java.io.File) obj;

    media2.setAbsoluteFilePath(file.getAbsolutePath());
    media2.setSizeBytes(file.length());
    // lastModified is in epoch milliseconds and is converted in the device's default zone; a
    // missing file gives length 0 and a date at the epoch.
    media2.setDateModified(ZonedDateTime.ofInstant(Instant.ofEpochMilli(file.lastModified()),
        ZoneId.systemDefault()));
  }
}
