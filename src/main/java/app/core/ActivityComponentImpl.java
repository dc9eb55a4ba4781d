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
        implements dagger.hilt.android.components.ActivityComponent, MainActivityInjector {

    public final RetainedComponentImpl retained;
    public final Activity activity;

    public ActivityComponentImpl(RetainedComponentImpl retained, Activity activity) {
        this.retained = retained;
        this.activity = activity;
    }

    public AppComponentImpl app() {
        return retained.app;
    }

    /** Fills the fields every BaseActivity reads in onCreate. */
    public void injectBaseActivity(BaseActivity baseActivity) {
        baseActivity.lightStatusBar = new LightStatusBar();
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectBaseActivity(mainActivity);
        mainActivity.navigationHelper = new DataSourceBase();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentImpl.Builder(this);
    }

    /** The app has no Hilt view models, so the factory serves none and falls back to the default. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app().application,
                Collections.emptySet(), new ViewModelComponentImpl.Builder());
    }

    /** Builds the component of the activity Hilt's ActivityComponentManager gives it. */
    public static final class Builder implements ActivityComponentBuilder {

        public final RetainedComponentImpl retained;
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
            return new ActivityComponentImpl(retained, activity);
        }
    }
}
