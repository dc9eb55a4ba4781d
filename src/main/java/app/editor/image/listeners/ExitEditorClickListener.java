/*
 * Answers a dialog button by navigating up from the presenter's fragment, then logs an
 * alert-dialog-button event tagged exit_photo_editor.
 */
package app.editor.image.listeners;

import android.content.DialogInterface;

import app.analytics.item.AnalyticsItem;
import app.media2.AppHelper;

public final class ExitEditorClickListener implements DialogInterface.OnClickListener {
    public final EditImagePresenter host;

    public ExitEditorClickListener(EditImagePresenter host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppHelper.navigateUp(host.fragment);
        AnalyticsItem analyticsItem = AnalyticsItem.alertDialogButton();
        analyticsItem.itemId = "exit_photo_editor";
        AppHelper.logEvent(analyticsItem);
    }
}
