/*
 * Injects each fragment type by writing its fields directly, once Hilt has built a component for
 * that fragment through the nested Builder. Most collaborators are created fresh on every call.
 * App-wide objects (consent config, media storage) come cached from the application component,
 * reached through the activity component. Many screens receive a new DataSourceBase, while their
 * view models come from the view-model component through the factory delegated to the activity.
 * The consent-form repository and the ad-wrapper factory are rebuilt on every call rather than
 * cached.
 */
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
        com.tools.screenshot.editor.image.EditImageFragmentInjector,
        premium.status.listeners.PremiumStatusFragmentBinder,
        app.screenshot.core.editor.video.frames.VideoFrameExtractorFragment_GeneratedInjector,
        app.editor.video.cutmute.CutMuteVideoFragment_GeneratedInjector,
        com.tools.screenshot.editor.video.compress.CompressVideoComponent,
        com.tools.screenshot.player.VideoPlayerFragmentInjector,
        app.screenrecorder.tools.ToolsFragmentComponent, watermark.text.TextWatermarkSettingsInjector,
        app.floating.ui.SettingsFragmentCallback,
        watermark.image.ImageWatermarkSettingsInjector {

    /**
     * Supplies the activity for ads and intents and, through app(), the application component.
     */
    public final ActivityComponentImpl activityComponent;
    /**
     * Stored but never read by the inject methods, which take the fragment as their argument.
     */
    public final Fragment fragment;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    /**
     * Resolves through the activity component, the only parent reference this component holds.
     */
    public AppComponentImpl app() {
        return activityComponent.app();
    }

    /**
     * The drawer presenter opens the settings through the settings launcher and the other items
     * through the drawer navigator; its analytics (never called) is left null.
     */
    @Override
    public void inject(MainFragment mainFragment) {
        // consentFormRepository() builds a new repository each time, but consentConfig() returns
        // the app-wide cached config, so every consent presenter shares one config.
        mainFragment.consentPresenter = new ConsentFormPresenter(consentFormRepository(), app().consentConfig());
        // The URL intent factory captures the host activity, so this presenter chain holds that
        // activity for as long as the fragment keeps the presenter.
        mainFragment.drawerPresenter = new NavigationDrawerPresenter(new app.home.SettingsLaunchAction(mainFragment),
                new app.home.DrawerNavigator(mainFragment, new app.home.SocialLinks(new app.home.UrlIntentFactory(
                        activityComponent.activity, null, new app.email.EmailIntentBuilder()))), null);
        // A plain DataSourceBase, the same type several other screens receive below.
        mainFragment.fragmentNavigator = new DataSourceBase();
    }

    @Override
    public void injectSettingsFragment(com.tools.screenshot.settings.SettingsFragment settingsFragment) {
        // Wired exactly like the main screen's consent presenter, so both screens work over the
        // same stored consent answer.
        settingsFragment.consentFormPresenter = new ConsentFormPresenter(consentFormRepository(), app().consentConfig());
    }

    /** The consent form over the consent library; its answer is stored in the preferences and the library. */
    public ConsentLibConsentFormRepository consentFormRepository() {
        // Each call builds a new repository pair over the default shared preferences and the
        // consent library; separate instances share state only through those two stores.
        android.app.Application application = app().application;
        return new ConsentLibConsentFormRepository(new com.zaltaza.android.allowance.PreferenceConsentRepository(
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(application),
                new com.zaltaza.android.allowance.consent.lib.ConsentLibConsentRepository(application)));
    }

    /** The storage screen asks for its permission through the manifest permission requestor. */
    @Override
    public void onPermissionChecked(RequestStoragePermissionFragment fragment) {
        // Takes no constructor arguments, unlike MayIImpl below, which needs the fragment's
        // context.
        fragment.permissionManager = new ManifestSinglePermissionRequestor();
    }

    /** The video editor's screens ask for the storage permission through MayIImpl. */
    @Override
    public void injectFragment(com.tools.screenshot.editor.video.EditVideoOptionsFragment fragment) {
        // getContext() is read at injection time; if the fragment is not yet attached it returns
        // null and MayIImpl is built with null.
        fragment.permissionRequester = new com.tools.screenshot.common.permission.MayIImpl(fragment.getContext());
    }

    /** The merge screen's only injected field is the (deprecated) view-model helper. */
    @Override
    public void injectMergeImagesFragment(com.tools.screenshot.editor.image.merge.MergeImagesFragment fragment) {
        // The field named eventTracker receives a ViewModelFactoryHelper, as the crop screen's
        // does.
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
        // Assigning from the first field makes dispatcher and intentLauncher one DispatcherImpl,
        // and likewise deleteDialogHelper and dialogs one DeleteDialogHelper.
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
        // A fresh helper and permission requester per screen; the screenshot and recorder settings
        // share neither.
        settings.folderPathPresenter = new app.lifecycle2.ViewModelFactoryHelper();
        settings.permissionHandler = new app.permission.PermissionRequester();
    }

    @Override
    public void inject(com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.SelectScreenshotRelativeFolderPathFragment fragment) {
        // The screenshot and recorder folder pickers share injectSelectFolder, so a field added to
        // their common base is filled for both by changing that one method.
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
        // Same pair of types as the screenshot settings, each created new for this screen.
        settings.dependencies = new app.lifecycle2.ViewModelFactoryHelper();
        settings.permissionManager = new app.permission.PermissionRequester();
    }

    /**
     * The premium screen: its view model comes from the view-model component; its free trial is the
     * rewarded ad, whose failed loads turn into the trial's errors by the connectivity watch.
     */
    @Override
    public void bindFragment(com.tools.screenshot.premium.ui.PremiumStatusFragment fragment) {
        fragment.environment = new DataSourceBase();
        // The rewarded ad is bound to the host activity while the ad source uses the application;
        // the trial combines the two.
        fragment.trialAd = new com.tools.screenshot.premium.reward.BillboardPremiumStatusTrialAd(
                new com.zaltaza.billboard.admob.AdmobRewardedAd(activityComponent.activity,
                        "ca-app-pub-0000000000000000/0000000000"),
                new com.kit.android.core.source.AdSource(app().application));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegated so fragments resolve view models through the activity's factory rather than
        // one of their own.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * The slider: its view model comes from the view-model component; it starts other screens
     * through the dispatcher and confirms deletes with the delete dialog; its native ad comes from
     * the ad wrapper.
     */
    @Override
    public void injectSliderFragment(com.tools.screenshot.slider.SliderFragment sliderFragment) {
        sliderFragment.presenter = new DataSourceBase();
        sliderFragment.preferences = new app.intent.dispatch.DispatcherImpl();
        // preferences and intentLauncher end up as one DispatcherImpl, and mediaStore and
        // confirmDialog below as one DeleteDialogHelper.
        sliderFragment.intentLauncher = sliderFragment.preferences;
        sliderFragment.mediaStore = new app.dialog.DeleteDialogHelper();
        sliderFragment.confirmDialog = sliderFragment.mediaStore;
        // adWrapperFactory() builds a new factory, calling createBillingr again, on each call, so
        // the slider, picker, home tab and gallery each get their own ad stack.
        sliderFragment.adLoader = new app.screen.core.ads.AdLoader(adWrapperFactory());
    }

    /**
     * The share picker: its view model comes from the view-model component, its interstitial from
     * the ad wrapper; the review flow is offered when the chosen app returns.
     */
    @Override
    public void injectFragment(com.tools.screenshot.app.ui.IntentPackagePickerFragment pickerFragment) {
        pickerFragment.lifecycleHelper = new DataSourceBase();
        pickerFragment.adFactory = adWrapperFactory();
        // packageFilter holds the Play in-app reviewer, built over a ReviewManager created from
        // the application context.
        pickerFragment.packageFilter = new com.zaltaza.library.android.commons.app.review.PlayStoreInAppReviewer(
                com.google.android.play.core.review.ReviewManagerFactory.create(app().application));
    }

    /** The home tab: its view models come from the view-model component; it builds its ad here. */
    @Override
    public void inject(com.tools.screenshot.home.HomeFragment homeFragment) {
        homeFragment.viewModelFactory = new DataSourceBase();
        homeFragment.adLoaderFactory = adWrapperFactory();
    }

    /**
     * The ad wrapper's layers: consent kept in the preferences over the consent library, the
     * billing facade, and the reward trial stored in the preferences.
     */
    public app.ad.wrap.AdWrapperFactory adWrapperFactory() {
        android.app.Application application = app().application;
        // Read once and passed to both the consent repository and the trial store, so the two
        // write to the same default preferences.
        android.content.SharedPreferences preferences =
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(application);
        // The consent store comes from the cached consent config, so ads see the same consent
        // state as the consent form presenters; every other layer is rebuilt per call.
        return new app.ad.wrap.AdWrapperFactory(
                new com.zaltaza.android.allowance.PreferenceConsentRepository(preferences,
                        new com.zaltaza.android.allowance.consent.lib.ConsentLibConsentRepository(application)),
                app().consentConfig().store, premium.billing.BillingFactory.createBillingr(application),
                new com.tools.screenshot.premium.reward.PreferencePremiumStatusTrial(preferences,
                        new premium.trial.TrialTracker()));
    }

    /**
     * The gallery: its view model comes from the view-model component, the native ad card from the
     * ad wrapper.
     */
    @Override
    public void injectMediaFragment(com.tools.screenshot.media.ui.MediaFragment mediaFragment) {
        mediaFragment.viewModelFactory = new DataSourceBase();
        // The fab menu and the selection menu each get their own DispatcherImpl; nothing links the
        // two.
        mediaFragment.fabMenuPresenter = new com.tools.screenshot.picker.PickMediaFabMenuPresenter(
                new app.intent.dispatch.DispatcherImpl());
        mediaFragment.emptyListPresenter = new com.tools.screenshot.media.ui.EmptyMediaListPresenter();
        mediaFragment.nativeAdPresenter = new com.tools.screenshot.media.ui.MediaNativeAdPresenter(adWrapperFactory());
        mediaFragment.selectionModePresenter = new com.tools.screenshot.media.ui.actionMode.MediaSelectionModeMenuPresenter(
                new app.intent.dispatch.DispatcherImpl(), new app.dialog.DeleteDialogHelper());
    }

    /**
     * The frame extractor: its view model comes from the view-model component; the presenter drives
     * its video view, and the review flow is offered after a frame is shared.
     */
    @Override
    public void visit(com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment fragment) {
        // As with the video options screen, this needs the fragment to be attached when injection
        // runs, or the context is null.
        fragment.permissionRequester = new com.tools.screenshot.common.permission.MayIImpl(fragment.getContext());
        fragment.dataSource = new DataSourceBase();
        fragment.videoViewPresenter = new com.tools.screenshot.player.VideoViewPresenter();
        fragment.inAppReviewObserver = new com.zaltaza.library.android.commons.app.review.PlayStoreInAppReviewer(
                com.google.android.play.core.review.ReviewManagerFactory.create(app().application));
    }

    /** The cut/mute screen plays the video through its own player and opens the result through the dispatcher. */
    @Override
    public void inject(com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment fragment) {
        fragment.mediaContext = new DataSourceBase();
        // createPlayer is called on each injection, so the player field is filled by a new factory
        // call per screen.
        fragment.lifecycleOwner = app.player2.VideoPlayerFactory.createPlayer();
        // The share dialog wraps a dispatcher, the same wiring the compress screen uses for its
        // result.
        fragment.actionDispatcher = new media.ui.handlers.ShareMediaDialog(new app.intent.dispatch.DispatcherImpl());
    }

    /** The compress screen: its view model comes from the view-model component; the result opens in the share dialog. */
    @Override
    public void inject(com.tools.screenshot.editor.video.compress.CompressVideoFragment fragment) {
        fragment.permissionRequester = new com.tools.screenshot.common.permission.MayIImpl(fragment.getContext());
        fragment.viewModelFactory = new DataSourceBase();
        fragment.videoLauncher = new media.ui.handlers.ShareMediaDialog(new app.intent.dispatch.DispatcherImpl());
    }

    /** The player screen: its view model comes from the view-model component. */
    @Override
    public void injectFragment(com.tools.screenshot.player.VideoPlayerFragment fragment) {
        fragment.navigator = new app.intent.dispatch.DispatcherImpl();
        fragment.confirmDialog = new app.dialog.DeleteDialogHelper();
        fragment.presenter = new DataSourceBase();
        fragment.player = app.player2.VideoPlayerFactory.createPlayer();
    }

    /** The recording tools ask for the camera permission and the overlay permission. */
    @Override
    public void inject(com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment fragment) {
        // Camera and overlay permissions go through two separate requestor types.
        fragment.permissionRequestor = new ManifestSinglePermissionRequestor();
        fragment.overlayPermissionRequestor = new com.zaltaza.android.wheelie.mayI.ManageOverlayPermissionRequestor();
    }

    /** The text watermark's settings: its view model comes from the view-model component. */
    @Override
    public void inject(com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment fragment) {
        // The shared watermark routine runs first; only the text screen then also gets the
        // PrefsStore.
        injectWatermarkSettings(fragment);
        fragment.preferences = app.prefs.PrefsStore.getInstance(app().application);
    }

    /** The image watermark's settings: its view model comes from the view-model component. */
    @Override
    public void inject(com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment fragment) {
        injectWatermarkSettings(fragment);
    }

    /** The watermark screens' permission handler and (deprecated) view-model helper. */
    public void injectWatermarkSettings(com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment<?> fragment) {
        // Shared by the text and image watermark screens, so both get a new requester and helper
        // on each injection.
        fragment.permissionsHandler = new app.permission.PermissionRequester();
        fragment.viewModelFactory = new app.lifecycle2.ViewModelFactoryHelper();
    }

    /** The floating button's settings read their preferences themselves; nothing is injected. */
    @Override
    public void onSettingsFragmentReady(com.tools.screenshot.service.trigger.floating.FloatingButtonSettingsFragment settingsFragment) {
    }

    /** Builds the component of the fragment Hilt's FragmentComponentManager gives it. */
    public static final class Builder implements FragmentComponentBuilder {

        /**
         * Set once at construction; every component this builder makes hangs off the same activity
         * component.
         */
        public final ActivityComponentImpl activityComponent;
        /**
         * Null until fragment() is called; build() passes whatever is set without checking it.
         */
        public Fragment fragment;

        public Builder(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            this.fragment = fragment;
            // Returns this so the fragment setter and build() can be chained.
            return this;
        }

        @Override
        public FragmentComponentImpl build() {
            // Each build() makes a new component, so fragments never share one.
            return new FragmentComponentImpl(activityComponent, fragment);
        }
    }
}
