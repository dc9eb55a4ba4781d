/*
 * Backs the media authority with an in-memory SQLite database. install registers the provider, and
 * put inserts rows through the app's resolver. Each Uri the provider receives is mapped to a table
 * by its path. Queries on an item Uri pick that row by id; queries on a collection pass the app's
 * selection, arguments and sort order to SQLite, with a favorite filter added from the query
 * Bundle.
 */
package com.tools.screenshot.media.ui;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

/**
 * The media store a test puts media into: one table per collection (images, video, audio), queried
 * with the selection, sort order and favorite match the app passes.
 */
public class FakeMediaStore extends ContentProvider {

    /**
     * Public so a test can read or change rows directly, without going through the resolver.
     */
    public SQLiteDatabase db;

    /** Registers the store under the media authority. */
    public static void install() {
        // Once registered under MediaStore.AUTHORITY, every resolver call on a media Uri reaches
        // this provider.
        Robolectric.buildContentProvider(FakeMediaStore.class).create(MediaStore.AUTHORITY);
    }

    /** Puts one item into the collection, modified at the given second, and returns its Uri. */
    public static Uri put(Context context, Uri collection, String name, String owner, long dateModified, boolean favorite) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.OWNER_PACKAGE_NAME, owner);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, dateModified);
        // Stored as 1 or 0 to match the is_favorite = 1 filter that query adds.
        values.put(MediaStore.MediaColumns.IS_FAVORITE, favorite ? 1 : 0);
        return context.getContentResolver().insert(collection, values);
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, new for each provider instance.
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video", "audio"}) {
            // The column names match MediaStore's, so the app's projections and selections work
            // unchanged.
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT,"
                    + " _data TEXT, date_modified INTEGER, owner_package_name TEXT, is_favorite INTEGER DEFAULT 0,"
                    + " duration INTEGER, _size INTEGER, mime_type TEXT, relative_path TEXT, is_pending INTEGER DEFAULT 0)");
        }
        return true;
    }

    /** external/images/media/12 is the images table. */
    public static String table(Uri uri) {
        // The segments of external/images/media/12 are external, images, media and 12, so index 1
        // names the table; a Uri with fewer than two segments throws.
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        Bundle queryArgs = args == null ? new Bundle() : args;
        String selection = queryArgs.getString(ContentResolver.QUERY_ARG_SQL_SELECTION);
        // The existing selection is wrapped in parentheses so that an OR inside it stays under the
        // favorite filter: a OR b becomes (a OR b) AND is_favorite = 1.
        if (queryArgs.getInt(MediaStore.QUERY_ARG_MATCH_FAVORITE) == MediaStore.MATCH_ONLY) {
            selection = (selection == null ? "" : "(" + selection + ") AND ") + "is_favorite = 1";
        }
        return query(uri, projection, selection, queryArgs.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                queryArgs.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // More than three segments means an item Uri such as external/images/media/12. The row is
        // then chosen by id, and the given selection and sort are ignored.
        if (uri.getPathSegments().size() > 3) {
            return db.query(table(uri), projection, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null);
        }
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // db.insert returns -1 on failure, and that -1 still becomes the Uri's id.
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only the id in the last segment counts. On a collection Uri that segment is media, which
        // matches no row, so 0 is returned.
        return db.delete(table(uri), "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
