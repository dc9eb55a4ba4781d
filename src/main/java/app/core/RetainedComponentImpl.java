/*
 * Sits between the application component and the activity components for the life of an
 * activity-retained scope. Hilt's retained manager creates it through the nested Builder, and each
 * activity then gets its component from activityComponentBuilder(). It holds only the app
 * reference and Hilt's lifecycle object, so activity components reach app-wide objects through it.
 */
package app.core;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

/**
 * The activity-retained component: it outlives configuration changes and builds each activity's
 * component.
 */
public final class RetainedComponentImpl extends AppBaseComponent {

    /**
     * Handed on to every activity builder so activities reach the app objects.
     */
    public final AppComponentImpl app;

    /** Hilt's own lifecycle type, which its manager clears when the retained scope ends. */
    public final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    public RetainedComponentImpl(AppComponentImpl app) {
        this.app = app;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder per call, all bound to this retained component.
        return new ActivityComponentImpl.Builder(this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The same object on every call, created once along with the component.
        return lifecycle;
    }

    /** Builds the retained component for Hilt's ActivityRetainedComponentManager. */
    public static final class Builder implements ActivityRetainedComponentBuilder {

        public final AppComponentImpl app;

        public Builder(AppComponentImpl app) {
            this.app = app;
        }

        @Override
        public RetainedComponentImpl build() {
            // Each build gets the same application component.
            return new RetainedComponentImpl(app);
        }
    }
}
