/*
 * A dialog button handler that opens the media in SliderActivity. It builds the slider intent with
 * arguments made from the media's uri string and starts it through the share dialog's dispatcher.
 */
package media.ui.handlers;

import android.content.Context;
import android.content.DialogInterface;

import com.tools.screenshot.model.Media;
import com.tools.screenshot.slider.SliderActivity;

import java.util.Objects;

public final class OpenClickListener implements DialogInterface.OnClickListener {

    public final ShareMediaDialog dialog;
    public final Context context;
    public final Media media;

    public OpenClickListener(ShareMediaDialog dialog, Context context, Media media) {
        this.dialog = dialog;
        this.context = context;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The DialogInterface and the button index are not used; the action depends only on which
        // button this listener was set on.
        ShareMediaDialog shareMediaDialog = dialog;
        Context context = this.context;
        Media media1 = media;
        Objects.requireNonNull(shareMediaDialog);
        String media2 = media1.getUri().toString();
        shareMediaDialog.presenter.startIntent(context, SliderActivity.createIntent(context).putExtras(SliderActivity.createArguments(media2)));
    }
}
