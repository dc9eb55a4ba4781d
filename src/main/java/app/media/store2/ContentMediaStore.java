/*
 * Implements delete, insert and update against MediaStore columns through ContentResolver calls,
 * logging the outcome of each; querying and copying are inherited from BaseMediaStore.
 */
package app.media.store2;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.google.common.base.Preconditions;
import java.util.Optional;
import java.util.function.Supplier;

public class ContentMediaStore extends BaseMediaStore {

    public ContentMediaStore(Context context) {
        super(context);
    }

    @Override
    public void delete(Uri uri) {
        final int deletedRows = context.getContentResolver().delete(uri, null, null);
        // A zero or negative row count is only logged at debug level; nothing is thrown.
        if (deletedRows <= 0) {
            Object[] objArr = new Object[]{deletedRows, uri};
            timber.log.Timber.d("context.getContentResolver().delete() returned %d for uri=%s", objArr);
        }
        else {
            timber.log.Timber.i("Deleted uri=%s", new Object[]{uri});
        }
    }

    @Override
    public InsertResult insert(final InsertRequest insertRequest) {
        // Filled with display name, MIME type, pending flag and relative path from the request;
        // any of these left unset is written as null.
        final ContentValues contentValues = new ContentValues();
        contentValues.put(
                "_display_name",
                insertRequest.getName().orElse(null)
        );
        contentValues.put(
                "mime_type",
                Optional.ofNullable(insertRequest.mimeType).orElse(null)
        );
        // Autoboxed to Boolean; false unless the request set it.
        contentValues.put(
                "is_pending",
                insertRequest.pending
        );
        contentValues.put(
                "relative_path",
                Optional.ofNullable(insertRequest.relativePath).orElse(null)
        );

        // The returned uri is wrapped in an InsertResult with no file, whatever the resolver
        // returned.
        final Uri uri = context.getContentResolver().insert(
                insertRequest.insertAtUri,
                contentValues
        );

        {
            Object[] objArr = {insertRequest, uri};
            timber.log.Timber.v("insertMediaRequest=%s uri=%s", objArr);
        }

        return new InsertResult(uri);
    }


    @Override
    public Uri update(final Uri oldUri, final Supplier<InsertRequest> newRequest) {
        // A null uri throws IllegalArgumentException carrying this message.
        Preconditions.checkArgument(oldUri != null, "Must provide uri!");
        final ContentValues contentValues = new ContentValues();
        // Only is_pending changes, set to false; oldUri is returned whether or not any row was
        // updated.
        contentValues.put("is_pending", Boolean.FALSE);
        if (context.getContentResolver().update(oldUri, contentValues, null, null) == 0) {
            Object[] objArr = new Object[]{oldUri};
            timber.log.Timber.w("No rows updated for uri=%s", objArr);
        }
        return oldUri;
    }


}
