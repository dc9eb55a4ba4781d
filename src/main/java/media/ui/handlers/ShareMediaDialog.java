/*
 * Shows a dialog that previews a media item and offers two buttons: the positive one shares it
 * through ShareClickListener and the negative one opens it through OpenClickListener. Both
 * listeners start their intents through the dispatcher held here.
 */
package media.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.intent.dispatch.Dispatcher;

import com.tools.screenshot.R;
import com.tools.screenshot.model.Media;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class ShareMediaDialog {

    public final Dispatcher presenter;

    public ShareMediaDialog(Dispatcher presenter) {
        this.presenter = presenter;
    }

    public void showShareDialog(Context context, Media media) {
        // Inflated with a null parent because the dialog takes the view; the layout's root must be
        // a ConstraintLayout for the cast below.
        View view = LayoutInflater.from(context).inflate(R.layout.share_media_alert_dialog, null, false);


        AppCompatImageView imageView = view.findViewById(R.id.media_image);
        // Fails before any loading when the layout has no image view, and puts the resource name
        // in the message.
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.media_image)));
        }

        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // The media type decides how the preview is loaded into the image view.
        media.getMediaType().loadInto(media, imageView);


        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setView(constraintLayout);
        // Each listener gets this dialog, the context and the media, so both buttons act on the
        // item being shown.
        builder
                .setPositiveButton(R.string.share, new ShareClickListener(this, context, media))
                .setNegativeButton(R.string.open, new OpenClickListener(this, context, media))
                .create()
                .show();
    }

    /** Same as showShareDialog, under the name the cut/mute screen calls for its result. */
    public void openMedia(Context context, Media media) {
        showShareDialog(context, media);
    }
}
