/*
 * Immutable pair of a destination key string and its argument bundle, as produced by
 * AbstractBuilder.build.
 */
package app.navigation;

public class NavigationKey {

    public final String key;

    public final BundleHolder arguments;

    public NavigationKey(String key, BundleHolder arguments) {
        this.key = key;
        this.arguments = arguments;
    }
}
