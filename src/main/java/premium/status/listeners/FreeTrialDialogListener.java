/*
 * Handles a click that offers a free premium trial. It opens a dialog whose positive button goes
 * through ViewAdOnClickListener and then UpgradeClickListener to load a rewarded ad, while the
 * cancel button only dismisses the dialog. It also logs an analytics event.
 */
package premium.status.listeners;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import e.a.a.c.f.analytics.ItemsBuilder;

import app.media2.AppHelper;

import com.tools.screenshot.R;
import com.tools.screenshot.premium.ui.PremiumStatusFragment;

public final class FreeTrialDialogListener implements View.OnClickListener {

    public final PremiumStatusFragment fragment;

    public FreeTrialDialogListener(PremiumStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        UpgradeClickListener listener = new UpgradeClickListener(this.fragment);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.free_trial_premium_status);
        builder.setMessage(R.string.premium_upgrade_trial_message);
        builder.setPositiveButton(R.string.view_ad, new ViewAdOnClickListener(listener));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.create().show();

        // The event is logged as soon as the dialog is shown, whether or not the user then chooses
        // to view the ad.
        String event = "view_premium_status_free_trial_dialog";
        ItemsBuilder tracker = (ItemsBuilder) AppHelper.newEventBuilder();
        tracker.key = event;
        AppHelper.logEvent(tracker.build());
    }
}
