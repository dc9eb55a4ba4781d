/*
 * Connects a RelativeFolderPathPreference to the scoped-storage folder picker. accept wraps the
 * screen's RelativeFolderPathHost in the nested Host adapter and gives it, with the preference, to
 * a new RelativePreferenceConsumer. Host keeps no state and sends each RelativePathHost call to
 * the matching RelativeFolderPathHost method.
 */
package app.main.core.common.preferences.folder.scoped;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import app.folder.scopedstorage.RelativePathHost;
import app.folder.scopedstorage.RelativePreferenceConsumer;

import java.util.function.Consumer;

/**
 * Joins the screen recorder settings' relative folder preference to the folder picker.
 */
public final class RelativeFolderPathBinder implements Consumer<RelativeFolderPathPreference> {

    public final RelativeFolderPathHost host;

    public RelativeFolderPathBinder(RelativeFolderPathHost host) {
        this.host = host;
    }

    @Override
    public void accept(RelativeFolderPathPreference preference) {
        new RelativePreferenceConsumer(new Host(host)).accept(preference);
    }

    /** The screen under the picker's names. */
    public static final class Host implements RelativePathHost {

        public final RelativeFolderPathHost host;

        public Host(RelativeFolderPathHost host) {
            this.host = host;
        }

        @Override
        public Fragment getLifecycleOwner() {
            // The picker uses the screen's fragment as its lifecycle owner.
            return host.getFragment();
        }

        @Override
        public int getRequestCodeValue() {
            // The picker's request code is the screen's destination id itself, not a separate
            // constant.
            return host.getDestinationId();
        }

        @Override
        public void reset() {
            // The picker's reset call is served by opening the relative folder picker again on the
            // host.
            host.openRelativeFolderPicker();
        }

        @Override
        public RelativeFolderPathPreference getPreference() {
            return host.getRelativeFolderPathPreference();
        }
    }
}
