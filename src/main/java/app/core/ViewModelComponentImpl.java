/*
 * Supplies Hilt's view-model factory with a map of providers keyed by class name, each lambda
 * building one view model with its dependencies when that class is requested. The lambdas defer
 * all work, so collaborators are created fresh for each view model; only media storage, remote
 * config and consent config are shared, coming cached from the application component. Two view
 * models need extra wiring and are built by their own methods, which the map references.
 */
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

    /**
     * The single dependency source; every provider reaches application-wide objects through it.
     */
    public final AppComponentImpl appComponent;

    public ViewModelComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /** The view models built with their arguments, by class name; the others use the default factory. */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new HashMap on each call; keys come from getName(), so they follow the class if it is
        // renamed or moved.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // mediaStorage() runs inside the lambda, so the storage is fetched when the view model is
        // created, not when the map is built.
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
        // Later puts replace earlier ones with the same key, so a HomeViewModels entry overrides
        // the classes put above and is overridden by the ones put below.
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
        // A new MediaMetadataRetriever is created for each view model, so extractor screens never
        // share a retriever.
        map.put(com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorViewModel.class.getName(),
                () -> new com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorViewModel(
                        new app.editor.video.frame.ui.DefaultFrameSource(new app.media.metadata.MetadataRetrieverWrapper(
                                new android.media.MediaMetadataRetriever(), appComponent.application), appComponent.mediaStorage())));
        map.put(com.tools.screenshot.editor.video.cutMute.CutMuteVideoViewModel.class.getName(),
                () -> new com.tools.screenshot.editor.video.cutMute.CutMuteVideoViewModel(new app.editor.video.cutmute.CutMuteRepository(
                        new app.media.transcode.trim.ExtractorTrimmer(appComponent.application), appComponent.application,
                        appComponent.mediaStorage())));
        // TrackingVideoCompressor wraps FileVideoCompressor, which wraps ExtractorCompressor; all
        // layers are new per view model and only the media storage is shared.
        map.put(com.tools.screenshot.editor.video.compress.CompressVideoViewModel.class.getName(),
                () -> new com.tools.screenshot.editor.video.compress.CompressVideoViewModel(
                        new editor.video.compress.TrackingVideoCompressor(new editor.video.compress.FileVideoCompressor(
                                new app.media.transcode.compress.ExtractorCompressor(appComponent.application), appComponent.application,
                                new app.media.transcode.context.ContextHolder(appComponent.application), appComponent.mediaStorage()))));
        map.put(com.tools.screenshot.player.VideoPlayerViewModel.class.getName(),
                () -> new com.tools.screenshot.player.VideoPlayerViewModel(appComponent.mediaStorage(), appComponent.application));
        // Method references defer construction just as the lambdas do.
        map.put(com.tools.screenshot.premium.ui.PremiumStatusViewModel.class.getName(), this::premiumStatusViewModel);
        map.put(com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsViewModel.class.getName(),
                () -> new com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsViewModel(
                        appComponent.application, PrefsStore.getInstance(appComponent.application)));
        map.put(com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel.class.getName(),
                this::imageWatermarkSettingsViewModel);
        return map;
    }

    /** The image watermark's model: the picked image is copied into the app's own storage. */
    public ViewModel imageWatermarkSettingsViewModel() {
        com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel viewModel =
                new com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel(
                        appComponent.application, PrefsStore.getInstance(appComponent.application),
                        new core.common.android.util.base.media.ImageLoader(), new app.settings.AppSettings(appComponent.application));
        // Set after construction, so the view model cannot use imageStore in its constructor; each
        // call imports the image through the cached storage and returns the imported item's URI.
        viewModel.imageStore = uri -> appComponent.mediaStorage().importImage(uri).getUri();
        return viewModel;
    }

    /**
     * The premium screen's model: purchases from the billing facade, the reward trial and consent
     * kept in the preferences, and the connectivity watch.
     */
    public ViewModel premiumStatusViewModel() {
        android.app.Application application = appComponent.application;
        // Read once and shared by the trial store and the consent repository.
        android.content.SharedPreferences preferences =
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(application);
        // The SKU repository gets the cached remote config, the same instance the startup
        // initializer sets up.
        return new com.tools.screenshot.premium.ui.PremiumStatusViewModel(
                new com.tools.screenshot.premium.billingr.BillingrBillingService(
                        premium.billing.BillingFactory.createBillingr(application),
                        new premium.billing.SkuRepository(appComponent.remoteConfig())),
                new com.tools.screenshot.premium.reward.PreferencePremiumStatusTrial(preferences,
                        new premium.trial.TrialTracker()),
                new com.zaltaza.android.allowance.PreferenceConsentRepository(preferences,
                        new com.zaltaza.android.allowance.consent.lib.ConsentLibConsentRepository(application)),
                appComponent.consentConfig().store, new com.kit.android.core.source.AdSource(application));
    }

    /** Builds a view-model component; the saved state handle is not needed by any view model. */
    public static final class Builder implements ViewModelComponentBuilder {

        public final AppComponentImpl appComponent;

        public Builder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder savedStateHandle(SavedStateHandle handle) {
            // The handle is dropped and the builder returned, so view models built here get no
            // saved state.
            return this;
        }

        @Override
        public ViewModelComponentImpl build() {
            // A new component per build; all of them share one application component.
            return new ViewModelComponentImpl(appComponent);
        }
    }
}
