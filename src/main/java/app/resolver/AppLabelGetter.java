/*
 * Returns an AppInfo's name; InstalledAppsResolver sorts resolved apps by this key.
 */
package app.resolver;

import java.util.function.Function;

public final class AppLabelGetter implements Function {
    public static final AppLabelGetter INSTANCE = new AppLabelGetter();

    @Override
    public final Object apply(final Object object) {
        return ((AppInfo) object).name;
    }
}
