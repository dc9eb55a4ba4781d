/*
 * Holds one media store item as a mutable record: uri, type, favorite flag, modification time,
 * display name, size, duration, origin and file path. MediaCursorMapper turns the current row of a
 * Cursor into a Media. It builds the content uri from _ID and fills the other fields from optional
 * columns, falling back to defaults when a column is absent. The image, video and audio factories
 * set only uri and type. A Media made that way keeps the field defaults, including a dateModified
 * taken when the object was created.
 */
package com.tools.screenshot.model;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.home.DurationFormatter;
import app.util.PositiveCheck;
import shared.app.core.media.MediaOrigin;
import app.model.MediaType;
import app.media2.AppHelper;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Optional;
import java.util.function.Function;

import java.io.File;

public class Media {

    /**
     * Holds only its media type, so the shared constants can be reused across cursors and threads.
     */
    public static class MediaCursorMapper implements Function<Cursor, Media> {

        public static final MediaCursorMapper VIDEO = new MediaCursorMapper(MediaType.VIDEO);
        public static final MediaCursorMapper IMAGE = new MediaCursorMapper(MediaType.IMAGE);
        public static final MediaCursorMapper AUDIO = new MediaCursorMapper(MediaType.AUDIO);
        /**
         * These aliases point at the same three instances as VIDEO, IMAGE and AUDIO.
         */
        public static final MediaCursorMapper videoMapper = VIDEO;
        public static final MediaCursorMapper imageMapper = IMAGE;
        public static final MediaCursorMapper audioMapper = AUDIO;

        public final MediaType mediaType;

        public MediaCursorMapper(MediaType mediaType) {
            this.mediaType = mediaType;
        }

        /**
         * Reads the cursor's current row without moving it. A missing _ID column makes
         * getColumnIndexOrThrow throw IllegalArgumentException, while every other column is
         * optional.
         */
        @Override
        public Media apply(Cursor cursor) {
            Media media = new Media();

            long mediaId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            // The row id is appended to the type's content uri, so id 42 becomes that uri followed
            // by "/42".
            media.setUri(ContentUris.withAppendedId(mediaType.getContentUri(), mediaId));

            media.setMediaType(mediaType);
            media.setDisplayName(DurationFormatter.optionalColumn(cursor, MediaStore.MediaColumns.DISPLAY_NAME, Cursor::getString).orElse(null));
            // This SIZE value survives only on Q and later; below Q it is overwritten further
            // down.
            media.setSizeBytes(DurationFormatter.optionalColumn(cursor, MediaStore.MediaColumns.SIZE, Cursor::getLong).orElse(0L));

            // On Q and later, DURATION is read as milliseconds, so 90000 becomes PT1M30S. Below Q
            // the duration stays zero.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Duration duration = DurationFormatter.optionalColumn(cursor, MediaStore.MediaColumns.DURATION, Cursor::getLong)
                    .map(Duration::ofMillis)
                    .orElse(Duration.ZERO);
                media.setDuration(duration);
            } else {
                // Below Q the size is taken from the file at the data path.
                long fileSize = DurationFormatter.optionalColumn(cursor, MediaStore.MediaColumns.DATA, Cursor::getString)
                    .map(File::new)
                    .map(File::length)
                    .orElse(0L);
                // File.length returns 0 for a missing file, so a stale DATA path sets the size to
                // 0 even when SIZE had a value.
                media.setSizeBytes(fileSize);
            }

            // When the column is unsupported, the flag keeps its default of false.
            if (AppHelper.supportsMediaColumnFavorite()) {
                final boolean isFavorite = DurationFormatter.optionalColumn(cursor, MediaStore.MediaColumns.IS_FAVORITE, Cursor::getInt)
                    .map(PositiveCheck.INSTANCE)
                    .orElse(false);
                media.setFavorite(isFavorite);
            }

            // DATE_MODIFIED is read as epoch seconds; a missing value gives 0, so the date
            // becomes the epoch start in UTC.
            final long seconds = DurationFormatter.optionalColumn(cursor, MediaStore.MediaColumns.DATE_MODIFIED, Cursor::getLong).orElse(0L);
            final Instant instant = Instant.ofEpochSecond(seconds);
            final ZonedDateTime dateModified = ZonedDateTime.from(instant.atZone(ZoneOffset.UTC));
            media.setDateModified(dateModified);

            // DATA is read a second time here. An absent column leaves the path null, which
            // getAbsoluteFilePath exposes as an empty Optional.
            media.setAbsoluteFilePath(DurationFormatter.optionalColumn(cursor, MediaStore.MediaColumns.DATA, Cursor::getString).orElse(null));

            return media;
        }
    }

    public Uri uri;
    public MediaType mediaType;
    public boolean isFavorite;

    /**
     * Evaluated once per construction, so media not built from a cursor carry their creation time.
     */
    public ZonedDateTime dateModified = AppHelper.currentDateTime();
    /**
     * The other defaults are an empty name, size 0, zero duration, INTERNAL origin and a null
     * path.
     */
    private String displayName = "";
    private long sizeBytes = 0L;
    private Duration duration = Duration.ZERO;
    public MediaOrigin ownership = MediaOrigin.INTERNAL;
    private String absoluteFilePath;

    /**
     * Sets only uri and type; all other fields keep their defaults.
     */
    public static Media image(Uri contentUri) {
        return createMedia(contentUri, MediaType.IMAGE);
    }

    private static Media createMedia(Uri contentUri, MediaType mediaType) {
        Media media = new Media();
        media.setUri(contentUri);
        media.setMediaType(mediaType);
        return media;
    }

    public static Media video(Uri contentUri) {
        return createMedia(contentUri, MediaType.VIDEO);
    }

    public static Media audio(Uri contentUri) {
        return createMedia(contentUri, MediaType.AUDIO);
    }

    /**
     * Wraps the nullable path so callers must handle the case where it is absent.
     */
    public Optional<String> getAbsoluteFilePath() {
        return Optional.ofNullable(absoluteFilePath);
    }

    public ZonedDateTime getDateModified() {
        return dateModified;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Duration getDuration() {
        return duration;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public MediaOrigin getOwnership() {
        return ownership;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setAbsoluteFilePath(String absoluteFilePath) {
        this.absoluteFilePath = absoluteFilePath;
    }

    public void setDateModified(ZonedDateTime dateModified) {
        this.dateModified = dateModified;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setOwnership(MediaOrigin ownership) {
        this.ownership = ownership;
    }

    public void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Lists every field, including the private ones, which makes it useful for logging.
     */
    @Override
    public String toString() {
        return "Media{uri=" + uri
                + ", mediaType=" + mediaType
                + ", isFavorite=" + isFavorite
                + ", dateModified=" + dateModified
                + ", displayName='" + displayName + '\''
                + ", sizeBytes=" + sizeBytes
                + ", duration=" + duration
                + ", ownership=" + ownership
                + ", absoluteFilePath='" + absoluteFilePath + '\''
                + '}';
    }

}
