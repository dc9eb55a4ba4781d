/*
 * Handles a dialog button by looking up the toolbar's save menu item and passing it to the
 * presenter's saveImage, the same call the toolbar's save takes. It then logs save_edited_image.
 */
package app.editor.image.listeners;

import android.content.DialogInterface;

import app.analytics.item.AnalyticsItem;
import app.media2.AppHelper;

import com.tools.screenshot.R;

public final class SaveEditedImageClickListener implements DialogInterface.OnClickListener {
    public final EditImagePresenter host;

    public SaveEditedImageClickListener(EditImagePresenter host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        host.saveImage(host.fragment.getBinding().toolbar.getMenu().findItem(R.id.save_edited_image));
        AnalyticsItem analyticsItem = AnalyticsItem.alertDialogButton();
        analyticsItem.itemId = "save_edited_image";
        AppHelper.logEvent(analyticsItem);
    }
}
