/*
 * Turns one ResolveInfo from the resolver's activity query into an AppInfo, loading icon and label
 * through the PackageManager of the resolver's context.
 */
package app.resolver;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import app.cache.image.DrawableImageSource;

import java.util.function.Function;

public final class ResolveInfoMapper implements Function {
    public final InstalledAppsResolver resolver;

    @Override
    public final Object apply(final Object object) {
        final ResolveInfo info = (ResolveInfo) object;
        final AppInfo app = new AppInfo();
        final Drawable drawable = info.loadIcon(this.resolver.context.getPackageManager());
        app.icon = new DrawableImageSource(drawable);
        app.name = info.loadLabel(this.resolver.context.getPackageManager()).toString();
        // Nothing here merges entries, so two matching activities in one package yield two AppInfo
        // objects with the same packageName.
        app.packageName = info.activityInfo.packageName;
        return app;
    }

    public ResolveInfoMapper(final InstalledAppsResolver resolver) {
        this.resolver = resolver;
    }
}
