/*
 * Each accept wraps the screen in a fresh Host and passes the preference to a
 * RelativePreferenceConsumer, which reaches the screen only through that Host. Host forwards each
 * RelativePathHost call to a SettingsScreen method: the request code is the screen's navigation
 * id, and reset opens the folder picker again.
 */
package app.ui.folder.preference.scopedstorage;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import app.folder.scopedstorage.RelativePathHost;
import app.folder.scopedstorage.RelativePreferenceConsumer;

import java.util.function.Consumer;

/**
 * Joins the screenshot settings' relative folder preference to the folder picker.
 */
public final class RelativeFolderBinder implements Consumer<RelativeFolderPathPreference> {

    public final SettingsScreen screen;

    public RelativeFolderBinder(SettingsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(RelativeFolderPathPreference preference) {
        new RelativePreferenceConsumer(new Host(screen)).accept(preference);
    }

    /** The screen under the picker's names. */
    public static final class Host implements RelativePathHost {

        public final SettingsScreen screen;

        public Host(SettingsScreen screen) {
            this.screen = screen;
        }

        @Override
        public Fragment getLifecycleOwner() {
            return screen.getLifecycleOwner();
        }

        @Override
        public int getRequestCodeValue() {
            // The picker's request code is the screen's navigation destination id.
            return screen.getNavigationId();
        }

        @Override
        public void reset() {
            // Resetting does not clear the preference here; it sends the user back to the folder
            // picker.
            screen.navigateToEnterFolder();
        }

        @Override
        public RelativeFolderPathPreference getPreference() {
            return screen.getRelativeFolderPreference();
        }
    }
}
