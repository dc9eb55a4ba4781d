package app.cache.crash;

import c.d0.f_2;

import e.g.b.b.g.d_2;
import e.g.b.b.g.i_2;

/**
 * Passes the stored key to a helper along with the Crashlytics instance it receives.
 */
public final class CustomKeySetter implements d_2 {
    public final String key;

    @Override
    public final void a(i_2 crashlytics) {
        f_2.E(crashlytics, key);
    }

    public CustomKeySetter(String key) {
        this.key = key;
    }
}
