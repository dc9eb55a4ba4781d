package app.core;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.consent.ui.ConsentFormPresenter;
import com.tools.screenshot.home.NavigationDrawerPresenter;
import com.tools.screenshot.main.MainFragment;
import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;
import com.zaltaza.android.allowance.consent.lib.ConsentLibConsentFormRepository;
import com.zaltaza.android.wheelie.mayI.ManifestSinglePermissionRequestor;

import app.main.MainFragmentInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import e.a.a.c.data.DataSourceBase;

/**
 * One fragment's component: it injects the fragment with objects built for it or taken from the
 * activity and application components.
 */
public final class FragmentComponentImpl extends ServiceComponent
        implements dagger.hilt.android.components.FragmentComponent, MainFragmentInjector,
        app.media.MediaFragment_GeneratedInjector,
        e.o.a.s.a.m0.MergeImagesFragmentInjector, e.o.a.s.a.l0.CropImageFragmentInjector,
        app.main.core.editor.image.draw.drawer.ui.OnImageDrawerComponent,
        app.screenshot.core.settings.SettingsFragment_GeneratedInjector, app.screenshot.capture.SettingsInjector,
        app.screenrecorder.settings.ui.SettingsFragmentConsumer, app.screenshot.preferences.folder.di.FragmentComponent,
        app.screenrecorder.settings.folder.FolderPathListener, app.ralvotor.FragmentInjector,
        app.screen.core.slider.SliderFragmentInjector,
        app.main.core.editor.video.OptionsFragmentComponent,
        com.tools.screenshot.editor.image.EditImageFragmentInjector {

    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    public AppComponentImpl app() {
        return activityComponent.app();
    }

    /**
     * The drawer presenter's preference, navigator and analytics are left null: the code that
     * handled the drawer's items (their only reader) is not in the app.
     */
    @Override
    public void inject(MainFragment mainFragment) {
        mainFragment.consentPresenter = new ConsentFormPresenter(new ConsentLibConsentFormRepository(), app().consentConfig());
        mainFragment.drawerPresenter = new NavigationDrawerPresenter(null, null, null);
        mainFragment.fragmentNavigator = new DataSourceBase();
    }

    @Override
    public void injectSettingsFragment(com.tools.screenshot.settings.SettingsFragment settingsFragment) {
        settingsFragment.consentFormPresenter = new ConsentFormPresenter(new ConsentLibConsentFormRepository(), app().consentConfig());
    }

    /** The storage screen asks for its permission through the manifest permission requestor. */
    @Override
    public void onPermissionChecked(RequestStoragePermissionFragment fragment) {
        fragment.permissionManager = new ManifestSinglePermissionRequestor();
    }

    /** The video editor's screens ask for the storage permission through MayIImpl. */
    @Override
    public void injectFragment(com.tools.screenshot.editor.video.EditVideoOptionsFragment fragment) {
        fragment.permissionRequester = new com.tools.screenshot.common.permission.MayIImpl(fragment.getContext());
    }

    /** The merge screen's only injected field is the (deprecated) view-model helper. */
    @Override
    public void injectMergeImagesFragment(com.tools.screenshot.editor.image.merge.MergeImagesFragment fragment) {
        fragment.eventTracker = new app.lifecycle2.ViewModelFactoryHelper();
    }

    /** The image edit screen's helper and factory fields; its view model comes from the view-model component. */
    @Override
    public void inject(com.tools.screenshot.editor.image.EditImageFragment fragment) {
        fragment.presenterFactory = new app.lifecycle2.ViewModelFactoryHelper();
        fragment.viewModelFactory = new DataSourceBase();
    }

    @Override
    public void inject(com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment fragment) {
        fragment.dataSourceBase = new DataSourceBase();
        fragment.dispatcher = new app.intent.dispatch.DispatcherImpl();
        fragment.intentLauncher = fragment.dispatcher;
        fragment.deleteDialogHelper = new app.dialog.DeleteDialogHelper();
        fragment.dialogs = fragment.deleteDialogHelper;
    }

    @Override
    public void inject(com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerFragment fragment) {
        fragment.injector = new DataSourceBase();
    }

    @Override
    public void injectCropImageFragment(com.tools.screenshot.editor.image.crop.CropImageFragment fragment) {
        fragment.eventTracker = new app.lifecycle2.ViewModelFactoryHelper();
    }

    @Override
    public void injectSettings(com.tools.screenshot.screenshooter.ScreenshotSettingsFragment settings) {
        settings.folderPathPresenter = new app.lifecycle2.ViewModelFactoryHelper();
        settings.permissionHandler = new app.permission.PermissionRequester();
    }

    @Override
    public void inject(com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.SelectScreenshotRelativeFolderPathFragment fragment) {
        injectSelectFolder(fragment);
    }

    @Override
    public void onFolderSelected(com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.SelectScreenRecorderRelativeFolderPathFragment fragment) {
        injectSelectFolder(fragment);
    }

    /** The folder pickers' dialog helper and (deprecated) view-model helper. */
    public void injectSelectFolder(com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment fragment) {
        fragment.dialogBuilder = new app.ui.preferences.folder.relative.select.FolderDialogBuilder();
        fragment.presenterFactory = new app.lifecycle2.ViewModelFactoryHelper();
    }

    @Override
    public void accept(com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment settings) {
        settings.dependencies = new app.lifecycle2.ViewModelFactoryHelper();
        settings.permissionManager = new app.permission.PermissionRequester();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * The slider: its view model comes from the view-model component; it starts other screens
     * through the dispatcher and confirms deletes with the delete dialog. Its native ad factory is
     * left null until the ad wrapper's parts (billing, consent, trial) are built here.
     */
    @Override
    public void injectSliderFragment(com.tools.screenshot.slider.SliderFragment sliderFragment) {
        sliderFragment.presenter = new DataSourceBase();
        sliderFragment.preferences = new app.intent.dispatch.DispatcherImpl();
        sliderFragment.intentLauncher = sliderFragment.preferences;
        sliderFragment.mediaStore = new app.dialog.DeleteDialogHelper();
        sliderFragment.confirmDialog = sliderFragment.mediaStore;
    }

    /**
     * The share picker: its view model comes from the view-model component. Its ad factory (billing,
     * consent and trial layers) is left null until the ad wrapper's parts are built here.
     */
    @Override
    public void injectFragment(com.tools.screenshot.app.ui.IntentPackagePickerFragment pickerFragment) {
        pickerFragment.lifecycleHelper = new DataSourceBase();
    }

    /** The home tab: its view models come from the view-model component; it builds its ad here. */
    @Override
    public void inject(com.tools.screenshot.home.HomeFragment homeFragment) {
        homeFragment.viewModelFactory = new DataSourceBase();
    }

    /**
     * The gallery: its view model comes from the view-model component. The native ad card's factory
     * is left null until the ad wrapper (billing, consent and trial layers) compiles.
     */
    @Override
    public void injectMediaFragment(com.tools.screenshot.media.ui.MediaFragment mediaFragment) {
        mediaFragment.viewModelFactory = new DataSourceBase();
        mediaFragment.fabMenuPresenter = new com.tools.screenshot.picker.PickMediaFabMenuPresenter(
                new app.intent.dispatch.DispatcherImpl());
        mediaFragment.emptyListPresenter = new com.tools.screenshot.media.ui.EmptyMediaListPresenter();
        mediaFragment.nativeAdPresenter = new com.tools.screenshot.media.ui.MediaNativeAdPresenter(null);
        mediaFragment.selectionModePresenter = new com.tools.screenshot.media.ui.actionMode.MediaSelectionModeMenuPresenter(
                new app.intent.dispatch.DispatcherImpl(), new app.dialog.DeleteDialogHelper());
    }

    /** Builds the component of the fragment Hilt's FragmentComponentManager gives it. */
    public static final class Builder implements FragmentComponentBuilder {

        public final ActivityComponentImpl activityComponent;
        public Fragment fragment;

        public Builder(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponentImpl build() {
            return new FragmentComponentImpl(activityComponent, fragment);
        }
    }
}
