/*
 * Each accept wraps the screen in a fresh Host and hands the preference to a PreferenceConsumer,
 * which then reaches the screen only through that Host. Host forwards every PickerHost call to one
 * ScreenDefinition method, and several pairs differ in name. The request code comes from
 * getThemeResId, the result action from createViewDependencies and the result handler from
 * createPresenterDependencies, while setResultHandler goes to applyFolderState.
 */
package app.ui.folder.preference.prescopedstorage;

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
 * Joins the screenshot settings' absolute folder preference to the folder picker.
 */
public final class AbsoluteFolderBinder implements Consumer<AbsoluteFolderPathPreference> {

    public final ScreenDefinition screen;

    public AbsoluteFolderBinder(ScreenDefinition screen) {
        this.screen = screen;
    }

    @Override
    public void accept(AbsoluteFolderPathPreference preference) {
        // Host holds nothing but the screen, so building a new one for each call carries no state
        // from one preference to the next.
        new PreferenceConsumer(new Host(screen)).accept(preference);
    }

    /** The screen under the picker's names. */
    public static final class Host implements PickerHost {

        public final ScreenDefinition screen;

        public Host(ScreenDefinition screen) {
            this.screen = screen;
        }

        @Override
        public AbsoluteFolderPathPreference getPreference() {
            return screen.getAbsoluteFolderPreference();
        }

        @Override
        public DeprecatedMarker getResultAction() {
            return screen.createViewDependencies();
        }

        @Override
        public int getRequestCodeValue() {
            return screen.getThemeResId();
        }

        @Override
        public void setResultHandler(PermissionRequest request) {
            screen.applyFolderState(request);
        }

        @Override
        public OwnerProvider getResultHandler() {
            return screen.createPresenterDependencies();
        }

        @Override
        public void onPathPicked(File file) {
            // The picked folder reaches the screen's onFolderPicked unchanged.
            screen.onFolderPicked(file);
        }

        @Override
        public void onCancel() {
            // A cancelled pick only shows the screen's not-selected message; no folder is stored
            // here.
            screen.showFolderNotSelectedMessage();
        }

        @Override
        public PickAbsoluteFolderPathViewModel getViewModel() {
            return screen.getFolderViewModel();
        }
    }
}
