/*
 * Static builders for two pieces of UI: the discard-changes confirmation and the binder for a
 * native ad view.
 */
package e.g.b.c.b;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tools.screenshot.R;

/**
 * The app's Material dialog helpers.
 */
public final class DialogHelpers {

    /**
     * Private so the class is used only through its static methods.
     */
    private DialogHelpers() {
    }

    /**
     * The "discard changes?" dialog of the editors: Discard runs the listener, Cancel only closes
     * it. The caller may add buttons before creating it.
     */
    public static MaterialAlertDialogBuilder discardChangesDialog(Context context, DialogInterface.OnClickListener discardListener) {
        // The builder is returned without being created, so the caller must call show() or
        // create() on it.
        return new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.discard_changes_title)
                .setMessage(R.string.discard_changes_message)
                .setPositiveButton(R.string.discard, discardListener)
                .setNegativeButton(android.R.string.cancel, null);
    }

    /** The binder that shows a loaded native ad in the given ad view, headline first. */
    public static app.ads.nativead.binding.NativeAdViewBinder nativeAdViewBinder(com.google.android.gms.ads.nativead.NativeAdView adView) {
        // The headline view must be a TextView or the cast throws ClassCastException; a null
        // headline view is passed on as null.
        return new app.ads.nativead.binding.NativeAdViewBinder(adView, (android.widget.TextView) adView.getHeadlineView());
    }
}
