package app.core;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.core.home.HomeViewModels;
import app.data.uri.ContextHolder;
import app.folder.prescopedstorage.PathStorage;
import app.intent.OpenDocumentTreeContract;
import app.prefs.PrefsStore;

import com.tools.screenshot.media.ui.MediaViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * The view-model component Hilt's factory asks for: it builds the view models that take arguments.
 */
public final class ViewModelComponentImpl extends FragmentComponent implements ViewModelComponent {

    public final AppComponentImpl appComponent;

    public ViewModelComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /** The view models built with their arguments, by class name; the others use the default factory. */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put(MediaViewModel.class.getName(), () -> new MediaViewModel(appComponent.mediaStorage()));
        map.put(com.tools.screenshot.slider.SliderViewModel.class.getName(),
                () -> new com.tools.screenshot.slider.SliderViewModel(appComponent.mediaStorage(), appComponent.application,
                        new app.screen.core.preference.SliderSettings(appComponent.application)));
        map.put(com.tools.screenshot.app.ui.IntentPackagePickerViewModel.class.getName(),
                () -> new com.tools.screenshot.app.ui.IntentPackagePickerViewModel(
                        new app.resolver.InstalledAppsResolver(appComponent.application), appComponent.application));
        map.put(com.tools.screenshot.editor.image.merge.MergeImagesViewModel.class.getName(),
                () -> new com.tools.screenshot.editor.image.merge.MergeImagesViewModel(appComponent.application,
                        new com.tools.screenshot.editor.image.merge.MergeImagesUseCaseImpl(
                                com.zaltaza.android.wheelie.picker.IntentMediaPicker.INSTANCE,
                                new app.merge.bitmap.BitmapMerger(appComponent.application), appComponent.mediaStorage())));
        map.put(com.tools.screenshot.editor.image.EditImageViewModel.class.getName(),
                () -> new com.tools.screenshot.editor.image.EditImageViewModel(appComponent.application, appComponent.mediaStorage()));
        map.put(com.tools.screenshot.editor.image.v2.ui.ImageEditorViewModel.class.getName(),
                () -> new com.tools.screenshot.editor.image.v2.ui.ImageEditorViewModel(
                        new app.editor.media.EditorMediaSource(appComponent.mediaStorage())));
        map.put(com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel.class.getName(),
                () -> new com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel(
                        new app.draw.view.DrawAttributesBuilderImpl(appComponent.mediaStorage())));
        map.put(com.tools.screenshot.editor.image.crop.CropImageViewModel.class.getName(),
                () -> new com.tools.screenshot.editor.image.crop.CropImageViewModel(
                        new editor.crop.ui.CropImageRepositoryImpl(appComponent.mediaStorage())));
        map.putAll(HomeViewModels.providers(appComponent.application));
        map.put(com.tools.screenshot.shortcut.ui.ShortcutClickHandlerViewModel.class.getName(),
                () -> new com.tools.screenshot.shortcut.ui.ShortcutClickHandlerViewModel(
                        new app.service.capture.CaptureServiceIntentFactory(appComponent.application,
                                new com.tools.screenshot.service.CaptureServiceRunStatusPreference(
                                        app.prefs.PrefsStore.getInstance(appComponent.application)))));
        map.put(com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel.class.getName(),
                () -> new com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel(
                        new PathStorage(appComponent.application, new OpenDocumentTreeContract(appComponent.application),
                                new ContextHolder(appComponent.application), PrefsStore.getInstance(appComponent.application))));
        map.put(com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel.class.getName(),
                () -> new com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel(appComponent.application));
        map.put(com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel.class.getName(),
                () -> new com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel(
                        new app.folder.scopedstorage.select.FolderPathState(PrefsStore.getInstance(appComponent.application))));
        return map;
    }

    /** Builds a view-model component; the saved state handle is not needed by any view model. */
    public static final class Builder implements ViewModelComponentBuilder {

        public final AppComponentImpl appComponent;

        public Builder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponentImpl build() {
            return new ViewModelComponentImpl(appComponent);
        }
    }
}
