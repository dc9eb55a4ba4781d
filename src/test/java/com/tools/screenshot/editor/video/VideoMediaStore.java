/*
 * Answers the media authority with files kept in one cache folder. install registers the provider
 * and sets dir; insert hands out numbered Uris and remembers the display name; openFile and delete
 * work on the file named by a Uri's last segment. Query, type and update return fixed values.
 */
package com.tools.screenshot.editor.video;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The media store the video tools write their results into: each inserted entry is a file in
 * {@link #dir}, named by its id.
 */
public class VideoMediaStore extends ContentProvider {

    /**
     * Static, so the provider and the tests see the same folder; install sets it and must run
     * before any file is opened.
     */
    public static File dir;
    /**
     * Held per instance, so ids start at 1 for each provider built.
     */
    public final AtomicLong ids = new AtomicLong();
    /** The name of the last entry inserted. */
    public static String lastName;

    /** Registers the store under the media authority. */
    public static File install() {
        VideoMediaStore store = Robolectric.buildContentProvider(VideoMediaStore.class).create(MediaStore.AUTHORITY).get();
        dir = new File(store.getContext().getCacheDir(), "media");
        dir.mkdirs();
        return dir;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        lastName = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        // No file is made here; one exists only once openFile opens the id with a mode that
        // creates it.
        return ContentUris.withAppendedId(uri, ids.incrementAndGet());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Returns 1 only if the file existed and was removed.
        return new File(dir, uri.getLastPathSegment()).delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
