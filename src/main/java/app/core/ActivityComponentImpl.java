/*
 * The activity-level dependency component for one activity. It holds the retained component and
 * the activity, fills the injected fields of each activity type it knows, and creates the builders
 * for fragment components. Most inject methods first call injectBaseActivity and then set the
 * activity's own fields to new objects, so no two activities share an injected object through this
 * component. Application-level objects are reached through app(), which goes by way of the
 * retained component, and Builder creates one instance for each activity.
 */
package app.core;

import android.app.Activity;

import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.common.LightStatusBar;
import com.tools.screenshot.main.MainActivity;

import java.util.Collections;

import app.main.MainActivityInjector;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import e.a.a.c.data.DataSourceBase;

/**
 * One activity's component: it injects the activity and builds its fragments' components.
 */
public final class ActivityComponentImpl extends AppComponent2
        implements dagger.hilt.android.components.ActivityComponent, MainActivityInjector,
        app.imageeditor.callbacks.ImageEditorInjectorEntryPoint,
        app.service.capture.StartServiceActivityInjector, app.capture.permission.PermissionActivityInjectable,
        app.floating.ui.CustomizeActivityCallback, app.shortcut.handler.ShortcutActivityComponent,
        com.tools.screenshot.editor.video2.EditVideoActivityInjector, app.player2.VideoPlayerActivityComponent,
        app.ralvotor.ActivityInjector, app.slider.ActivityListener, app.capture.service.ScreenshotActivityInjector,
        app.screenrecorder.tools.ToolsActivityComponent, e.o.a.i0.g.draw.DrawActivityInjectable,
        watermark.settings.WatermarkSettingsActivityInjectorFactory {

    /**
     * Only its application component is read here, through app().
     */
    public final RetainedComponentImpl retained;
    /**
     * The activity this component was built for; several inject methods take the application
     * context from it rather than from the activity passed to them.
     */
    public final Activity activity;

    public ActivityComponentImpl(RetainedComponentImpl retained, Activity activity) {
        this.retained = retained;
        this.activity = activity;
    }

    public AppComponentImpl app() {
        // Each call reads through the retained component, so every activity component built on the
        // same retained one gets the same application component.
        return retained.app;
    }

    /** The video editor hosts its screens' graph and clears the recording's notifications. */
    @Override
    public void injectActivity(com.tools.screenshot.editor.video.EditVideoActivity editVideoActivity) {
        // Base fields come first, so every activity that calls this gets its LightStatusBar before
        // its own fields are set.
        injectBaseActivity(editVideoActivity);
        editVideoActivity.delegate = new app.ui.nav.NavHostSetup();
        // The canceller is built from the activity itself here, whereas the slider and the picker
        // get the application context.
        editVideoActivity.videoEditorInitializer = new app.core.notification.NotificationCanceller(editVideoActivity);
    }

    /** The video player hosts its screen's graph. */
    @Override
    public void injectActivity(com.tools.screenshot.player.VideoPlayerActivity videoPlayerActivity) {
        injectBaseActivity(videoPlayerActivity);
        videoPlayerActivity.delegate = new app.ui.nav.NavHostSetup();
    }

    /** Fills the fields every BaseActivity reads in onCreate. */
    public void injectBaseActivity(BaseActivity baseActivity) {
        // A new LightStatusBar on each call, so no two activities share one.
        baseActivity.lightStatusBar = new LightStatusBar();
    }

    @Override
    public void inject(com.tools.screenshot.editor.image.v2.ui.ImageEditorActivity imageEditorActivity) {
        injectBaseActivity(imageEditorActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectBaseActivity(mainActivity);
        // A new, empty DataSourceBase; nothing else is set on it here.
        mainActivity.navigationHelper = new DataSourceBase();
    }

    @Override
    public void injectSettingsActivity(com.tools.screenshot.settings.SettingsActivity settingsActivity) {
        injectBaseActivity(settingsActivity);
        settingsActivity.delegate = new app.ui.nav.NavHostSetup();
    }

    /** The start activity builds the capture service's intents. */
    @Override
    public void inject(com.tools.screenshot.service.StartServiceActivity startServiceActivity) {
        // The context comes from this component's activity, not from the activity passed in, and
        // injectBaseActivity is not called for this activity.
        android.content.Context context = activity.getApplicationContext();
        startServiceActivity.intentFactory = new app.service.capture.CaptureServiceIntentFactory(context,
                new com.tools.screenshot.service.CaptureServiceRunStatusPreference(app.prefs.PrefsStore.getInstance(context)));
    }

    /** The permission activity asks for screen-capture consent through MayIImpl. */
    @Override
    public void inject(com.tools.screenshot.service.permission.RequestPermissionsActivity requestPermissionsActivity) {
        // MayIImpl is given the activity itself; this activity also gets no injectBaseActivity
        // call.
        requestPermissionsActivity.mayI = new com.tools.screenshot.common.permission.MayIImpl(requestPermissionsActivity);
    }

    /** The customize screen reads its preferences itself; nothing is injected. */
    @Override
    public void onActivityReady(com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity activity) {
    }

    /** The shortcut handler launches its pickers through the dispatcher. */
    @Override
    public void inject(com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity shortcutActivity) {
        injectBaseActivity(shortcutActivity);
        // presenter and sharePermissions both get new objects on every injection.
        shortcutActivity.presenter = new DataSourceBase();
        shortcutActivity.sharePermissions = new app.intent.dispatch.DispatcherImpl();
    }

    /** The notification's screenshot button: the activity only starts the service. */
    @Override
    public void inject(com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity screenshotActionReceiverActivity) {
        injectBaseActivity(screenshotActionReceiverActivity);
    }

    /** The slider cancels the capture notifications when it opens. */
    @Override
    public void onActivity(com.tools.screenshot.slider.SliderActivity sliderActivity) {
        injectBaseActivity(sliderActivity);
        // The canceller gets the application context of this component's activity rather than the
        // slider itself.
        sliderActivity.toolbarController = new app.core.notification.NotificationCanceller(activity.getApplicationContext());
    }

    /** The share picker cancels the capture notifications when it opens. */
    @Override
    public void injectActivity(com.tools.screenshot.app.ui.IntentPackagePickerActivity pickerActivity) {
        injectBaseActivity(pickerActivity);
        // Same as the slider: a new canceller on the application context, stored in bindingHolder.
        pickerActivity.bindingHolder = new app.core.notification.NotificationCanceller(activity.getApplicationContext());
    }

    /** The recording tools screen hosts its switches' fragment. */
    @Override
    public void inject(com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity toolsActivity) {
        injectBaseActivity(toolsActivity);
    }

    /** The watermark settings screen hosts the text or image watermark's settings. */
    @Override
    public void inject(com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity watermarkActivity) {
        injectBaseActivity(watermarkActivity);
    }

    /** The drawing screen draws over the recording with its own view. */
    @Override
    public void injectActivity(com.tools.screenshot.screenrecorder.tools.draw.DrawActivity drawActivity) {
        injectBaseActivity(drawActivity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each fragment's component is built from this activity component, so fragments reach the
        // activity's objects through it.
        return new FragmentComponentImpl.Builder(this);
    }

    /** The app has no Hilt view models, so the factory serves none and falls back to the default. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new ViewModelComponentImpl is built only to read the keys of its view-model map, and a
        // second component's Builder is handed to the factory for creating view models.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app().application,
                new ViewModelComponentImpl(app()).getHiltViewModelMap().keySet(), new ViewModelComponentImpl.Builder(app()));
    }

    /** Builds the component of the activity Hilt's ActivityComponentManager gives it. */
    public static final class Builder implements ActivityComponentBuilder {

        public final RetainedComponentImpl retained;
        /**
         * Set by activity(); build uses whatever is set at that moment, so without a prior
         * activity() call the component gets a null activity.
         */
        public Activity activity;

        public Builder(RetainedComponentImpl retained) {
            this.retained = retained;
        }

        @Override
        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponentImpl build() {
            // Every build makes a new component, and a reused builder keeps the last activity it
            // was given.
            return new ActivityComponentImpl(retained, activity);
        }
    }
}
