package app.core;

import app.capture.callback.CaptureActivityInjector;
import app.core.gallery.GalleryActivityInjector;

/**
 * Activity-scoped component; it also implements Injector, which BaseScarApp casts to.
 */
public abstract class ActivityComponent implements Injector, GalleryActivityInjector, CaptureActivityInjector,
        f.a.a.c.c.c_2.a_2, f.a.a.c.c.g_2.a_2, f.a.b.a_2 {

}
