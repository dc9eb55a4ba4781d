/*
 * Abstract component type that gathers the fragment-level injector contracts for the app's
 * screens, the storage-permission callback and Hilt's fragment entry point for default view-model
 * factories. It declares nothing itself, so each method it offers comes from one of these
 * interfaces. One object of this type can therefore inject every listed fragment and also receive
 * the storage-permission fragment through onPermissionChecked.
 */
package app.core;

import app.capture.callback.area.select.AreaSelectFragmentInjector;
import app.core.editor.image.ImageEditorFragmentInjector;
import app.core.editor.image.draw.shape.ShapeFragmentInjector;
import app.core.editor.image.draw.text.TextFragmentInjector;
import app.core.editor.video.VideoEditorFragmentInjector;
import app.core.editor.video.trim.screen.TrimFragmentInjector;
import app.core.gallery.GalleryFragmentInjector;
import app.core.gallery.media.detail.screen.MediaDetailFragmentInjector;
import app.core.home.HomeFragmentInjector;
import app.core.launch.shortcut.ShortcutFragmentInjector;
import app.core.media.MediaFragmentInjector;
import app.core.settings.SettingsFragmentInjector;
import app.core.shots.folders.FoldersFragmentInjector;
import app.core.shots.folders.create.CreateFolderFragmentInjector;
import app.core.shots.folders.delete.DeleteFolderFragmentInjector;
import app.core.shots.folders.rename.RenameFolderFragmentInjector;
import app.core.shots.list.ShotsListFragmentInjector;
import app.core.shots.list.filter.FilterFragmentInjector;
import app.core.shots.list.sort.SortFragmentInjector;
import app.core.shots.list.viewer.actions.ViewerActionsFragmentInjector;
import app.core.shots.list.viewer.info.details.DetailsFragmentInjector;
import app.core.storage.StoragePermissionCallback;
import app.core.store.screen.StoreFragmentInjector;
import app.core.tools.ToolsFragmentInjector;
import app.core.video.VideoFragmentInjector;
import app.core.web.page.WebPageFragmentInjector;

/**
 * A fragment is made injectable by this component when its injector interface is added here.
 * StoragePermissionCallback is the only listed contract not named as an injector: it supplies
 * onPermissionChecked(RequestStoragePermissionFragment). The last two entries link the type into
 * Hilt, letting Hilt fetch fragment view-model factories through it.
 */
public abstract class ServiceComponent implements ShortcutFragmentInjector, ShotsListFragmentInjector, SortFragmentInjector,
        FilterFragmentInjector, DetailsFragmentInjector, ViewerActionsFragmentInjector, FoldersFragmentInjector,
        CreateFolderFragmentInjector, RenameFolderFragmentInjector, DeleteFolderFragmentInjector,
        VideoFragmentInjector, ToolsFragmentInjector, WebPageFragmentInjector, StoragePermissionCallback,
        HomeFragmentInjector, StoreFragmentInjector, VideoEditorFragmentInjector,
        TrimFragmentInjector, ImageEditorFragmentInjector, TextFragmentInjector, ShapeFragmentInjector,
        GalleryFragmentInjector, MediaDetailFragmentInjector, AreaSelectFragmentInjector, MediaFragmentInjector,
        SettingsFragmentInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
