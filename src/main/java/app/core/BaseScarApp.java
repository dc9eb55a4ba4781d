package app.core;

import com.tools.screenshot.ScarApp;

import app.tiles.BaseApplication;
import f.a.a.c.c.d_2;
import f.a.a.c.c.e_2;
import f.a.b.b_2;

public abstract class BaseScarApp extends BaseApplication implements b_2 {

    /**
     * Created once per application instance; p() delegates to it for the component.
     */
    public final d_2 injector = new d_2(new e_2() {
    });

    /**
     * Injection runs before super.onCreate(), so fields are set before base initialization uses
     * them.
     */
    @Override public void onCreate() {
        ((Injector) p()).inject((ScarApp) this);
        super.onCreate();
    }

    @Override public final Object p() {
        return injector.p();
    }
}
