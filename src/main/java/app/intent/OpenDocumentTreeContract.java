/*
 * Contract for picking a document tree. It builds an ACTION_OPEN_DOCUMENT_TREE intent that asks
 * for read and write URI grants. It returns the picked tree's Uri from the result intent's data,
 * which getResult has already checked for a non-null intent and RESULT_OK.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import app.media2.AppHelper;

public class OpenDocumentTreeContract extends ActivityIntentContract {

    public final Context context;

    public OpenDocumentTreeContract(Context context) {
        this.context = context;
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);

        if (AppHelper.isOreoOrLater()) {
            // The cast selects the Parcelable overload of putExtra, because a bare null would be
            // ambiguous; the initial location is left unset.
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Parcelable) null);
        }

        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        Uri uri = intent.getData();
        timber.log.Timber.i("pickedUri=%s", uri);
        // This can still be null if the returned intent carries no data.
        return uri;
    }
}
