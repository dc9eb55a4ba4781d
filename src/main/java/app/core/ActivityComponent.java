/*
 * Abstract component type that joins the app's activity-level injectors with the Hilt entry points
 * for building activity-retained and service components. It declares no members of its own.
 */
package app.core;

import app.capture.callback.CaptureActivityInjector;
import app.core.gallery.GalleryActivityInjector;

public abstract class ActivityComponent implements Injector, GalleryActivityInjector, CaptureActivityInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
