/*
 * Component interface with a single inject method for the scoped-storage screenshot folder picker
 * fragment.
 */
package app.screenshot.preferences.folder.di;

import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.SelectScreenshotRelativeFolderPathFragment;

/**
 * The fragment component's face that the screenshot folder picker's Hilt base casts to.
 */
public interface FragmentComponent {

    void inject(SelectScreenshotRelativeFolderPathFragment fragment);
}
