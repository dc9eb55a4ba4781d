/*
 * Connects an AbsoluteFolderPathPreference to the shared pre-scoped-storage folder picker flow.
 * accept wraps the screen's AbsoluteFolderPathHost in the nested Host adapter and gives it, with
 * the preference, to a new PreferenceConsumer. Host keeps no state of its own; each PickerHost
 * call goes to a differently named AbsoluteFolderPathHost method, so the screen only implements
 * its own interface.
 */
package app.main.core.common.preferences.folder.prescoped;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;

import app.folder.prescopedstorage.PickerHost;
import app.folder.prescopedstorage.PreferenceConsumer;
import app.lifecycle2.OwnerProvider;
import app.permission.PermissionRequest;
import app.tiles.DeprecatedMarker;

import java.io.File;
import java.util.function.Consumer;

/**
 * Joins the screen recorder settings' absolute folder preference to the folder picker.
 */
public final class AbsoluteFolderPathBinder implements Consumer<AbsoluteFolderPathPreference> {

    public final AbsoluteFolderPathHost host;

    public AbsoluteFolderPathBinder(AbsoluteFolderPathHost host) {
        this.host = host;
    }

    @Override
    public void accept(AbsoluteFolderPathPreference preference) {
        // A new adapter and consumer are made on each call, so nothing is kept between
        // preferences.
        new PreferenceConsumer(new Host(host)).accept(preference);
    }

    /** The screen under the picker's names. */
    public static final class Host implements PickerHost {

        /**
         * Every picker callback is sent to this screen, so it must be non-null before the picker
         * calls any of them.
         */
        public final AbsoluteFolderPathHost host;

        public Host(AbsoluteFolderPathHost host) {
            this.host = host;
        }

        @Override
        public AbsoluteFolderPathPreference getPreference() {
            return host.getAbsoluteFolderPathPreference();
        }

        @Override
        public DeprecatedMarker getResultAction() {
            return host.getDeprecatedMarker();
        }

        @Override
        public int getRequestCodeValue() {
            return host.getPickFolderRequestCode();
        }

        @Override
        public void setResultHandler(PermissionRequest request) {
            // The picker's setResultHandler call is served by asking the host to request the
            // permission.
            host.requestPermission(request);
        }

        @Override
        public OwnerProvider getResultHandler() {
            return host.getOwnerProvider();
        }

        @Override
        public void onPathPicked(File file) {
            // The picked file is passed unchanged to the host's onPickedFolderRejected.
            host.onPickedFolderRejected(file);
        }

        @Override
        public void onCancel() {
            // On cancel, only the host's not-selected message is shown; this adapter does not
            // touch the preference.
            host.showFolderNotSelectedMessage();
        }

        @Override
        public PickAbsoluteFolderPathViewModel getViewModel() {
            return host.getPickAbsoluteFolderPathViewModel();
        }
    }
}
