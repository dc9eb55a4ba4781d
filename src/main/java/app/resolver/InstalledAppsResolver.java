package app.resolver;

import android.content.Context;
import android.content.Intent;

import app.media2.AppHelper;

import java.util.Comparator;
import java.util.stream.Collectors;

import java.util.List;

/**
 * Lists the installed activities that answer an intent.
 */
public class InstalledAppsResolver implements AppListMarker {
    public final Context context;

    public InstalledAppsResolver(final Context context) {
        this.context = context;
    }

    public List<AppInfo> resolveApps(final Intent intent) {
        // The match flag 65536 is passed only when AppHelper.isMarshmallowOrLater() holds. Results are sorted by label, and
        // the list is empty when nothing matches.
        final List<AppInfo> list = (List<AppInfo>) this.context.getPackageManager().queryIntentActivities(intent, AppHelper.isMarshmallowOrLater() ? 65536 : 0).stream().map(new ResolveInfoMapper(this)).sorted(Comparator.comparing(AppLabelGetter.INSTANCE)).collect(Collectors.toList());
        timber.log.Timber.v("intent=%s apps=%s", AppHelper.intentToString(intent), list);
        return list;
    }
}
