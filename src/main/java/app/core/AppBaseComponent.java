/*
 * Abstract activity-retained component type that also exposes Hilt's entry points for building
 * activity components and reaching the retained lifecycle. It declares no members.
 */
package app.core;

public abstract class AppBaseComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
