/*
 * Shows a confirmation dialog for a deletion. It uses fixed title and message strings, a delete
 * button that runs the caller's listener, and a cancel button with no listener, so cancelling only
 * dismisses the dialog. The other two methods are aliases that call down the chain to
 * showDeleteConfirm, so all three behave the same.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tools.screenshot.R;

/**
 * Asks the user to confirm a deletion; the listener runs only when they confirm.
 */
public class DeleteDialogHelper {

    public void showDeleteConfirm(Context context, DialogInterface.OnClickListener onDelete) {
        // The builder shows the dialog at once. The listener gets the dialog and the positive
        // button's index, so callers that only need the confirmation can ignore both.
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.delete_confirm_title)
                .setMessage(R.string.delete_confirm_message)
                .setPositiveButton(R.string.delete, onDelete)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Same as showDeleteConfirm. */
    public void showDeleteConfirmation(Context context, DialogInterface.OnClickListener onDelete) {
        showDeleteConfirm(context, onDelete);
    }

    /** Same as showDeleteConfirmation. */
    public void show(Context context, DialogInterface.OnClickListener onDelete) {
        showDeleteConfirmation(context, onDelete);
    }
}
