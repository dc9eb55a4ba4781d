/*
 * Shows an alert dialog whose content is an inflated layout binding, then asks the given ad to
 * load into that layout's ad container. The load request comes after show(), so the dialog is
 * already displayed when it is made.
 */
package media.ui.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

import app.ad.LifecycleAd;
import app.databinding.AlertDialogBinding;

import java.util.function.Consumer;

public final class AdDialogConsumer implements Consumer {
    public final Context context;

    public AdDialogConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void accept(Object obj) {
        Context con = context;
        LifecycleAd ad = (LifecycleAd) obj;

        // Inflated with a null parent and not attached, because the dialog builder takes the root
        // view itself.
        AlertDialogBinding dialogBinding = AlertDialogBinding.inflate(LayoutInflater.from(con), null, false);

        new AlertDialog.Builder(con)
                .setView(dialogBinding.root)
                .show();

        ad.requestLoad(e.g.b.c.b.DialogHelpers.nativeAdViewBinder(dialogBinding.adContainer));
    }
}
