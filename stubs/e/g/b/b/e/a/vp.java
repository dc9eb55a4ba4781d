package e.g.b.b.e.a;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ad SDK's internal form of an AdRequest: the network extras bundles by adapter class. */
public final class vp {

    public final Map<Class<?>, Bundle> networkExtras;

    public vp(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = Collections.unmodifiableMap(new HashMap<>(networkExtras));
    }
}
