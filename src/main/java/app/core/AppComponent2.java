/*
 * Abstract component type that bundles the entry-point interfaces of many screens and features
 * with Hilt's activity view-model factory and fragment-component builder entry points. A value of
 * this type can be used as any one of those interfaces, so one component object serves every
 * listed feature.
 */
package app.core;

import app.capture.callback.CaptureEntryPoint;
import app.capture.callback.area.select.AreaSelectEntryPoint;
import app.capture.callback.bubble.BubbleEntryPoint;
import app.capture.callback.tile.TileEntryPoint;
import app.core.editor.image.ImageEditorEntryPoint;
import app.core.editor.image.crop.CropEntryPoint;
import app.core.editor.image.draw.DrawEntryPoint;
import app.core.home.HomeEntryPoint;
import app.core.launch.shortcut.ShortcutEntryPoint;
import app.core.media.MediaEntryPoint;
import app.core.record.options.RecordOptionsEntryPoint;
import app.core.settings.SettingsEntryPoint;
import app.core.shots.folders.FoldersEntryPoint;
import app.core.shots.list.viewer.actions.ViewerActionsEntryPoint;
import app.core.tools.ToolsEntryPoint;

/**
 * The class body is empty, so every method reached through this type comes from an implemented
 * interface. A new feature's entry point is exposed by adding its interface to this list.
 */
public abstract class AppComponent2 implements ShortcutEntryPoint, ViewerActionsEntryPoint, FoldersEntryPoint, ToolsEntryPoint,
        HomeEntryPoint, ImageEditorEntryPoint, CropEntryPoint, DrawEntryPoint, CaptureEntryPoint,
        BubbleEntryPoint, AreaSelectEntryPoint, TileEntryPoint, MediaEntryPoint, RecordOptionsEntryPoint,
        SettingsEntryPoint, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
