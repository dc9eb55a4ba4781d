package app.core;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.consent.ui.ConsentFormPresenter;
import com.tools.screenshot.home.NavigationDrawerPresenter;
import com.tools.screenshot.main.MainFragment;
import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;
import com.zaltaza.android.allowance.consent.lib.ConsentLibConsentFormRepository;

import app.main.MainFragmentInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import e.a.a.c.data.DataSourceBase;

/**
 * One fragment's component: it injects the fragment with objects built for it or taken from the
 * activity and application components.
 */
public final class FragmentComponentImpl extends ServiceComponent
        implements dagger.hilt.android.components.FragmentComponent, MainFragmentInjector {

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

    /** The storage screen's permission manager is set here once its type compiles. */
    @Override
    public void onPermissionChecked(RequestStoragePermissionFragment fragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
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
