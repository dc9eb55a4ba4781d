/*
 * Holds a single Bundle reference, fixed at construction.
 */
package app.navigation;

import android.os.Bundle;

public class BundleHolder {

    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
