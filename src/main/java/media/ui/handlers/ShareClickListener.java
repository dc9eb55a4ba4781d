/*
 * A dialog button handler that shares the media. It gets a share intent for the media from
 * IntentPackagePickerActivity and starts it through the share dialog's dispatcher, using the
 * context the dialog was built with.
 */
package media.ui.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.ralvotor.IntentShareTarget;

import com.tools.screenshot.app.ui.IntentPackagePickerActivity;
import com.tools.screenshot.model.Media;

import java.util.Objects;

public final class ShareClickListener implements DialogInterface.OnClickListener {

    public final ShareMediaDialog dialog;
    public final Context context;
    public final Media media;

    public ShareClickListener(ShareMediaDialog dialog, Context context, Media media) {
        this.dialog = dialog;
        this.context = context;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ShareMediaDialog shareMediaDialog = dialog;
        Context context = this.context;
        Media media = this.media;
        Objects.requireNonNull(shareMediaDialog);
        // IntentShareTarget.SHARE selects the share action, while OpenClickListener on the other
        // button opens the slider instead.
        Intent intentForMedia = IntentPackagePickerActivity.intentForMedia(context, media, IntentShareTarget.SHARE);
        shareMediaDialog.presenter.startIntent(context, intentForMedia);
    }
}
